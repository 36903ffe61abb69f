/*
 * Tests check that Log4j2Logger writes plain "LEVEL message" lines into an in-memory buffer and
 * runs message blocks only for enabled levels. They also check that MainScope's spec holds the
 * program args and SystemEnv.Impl by type. Each test gets a fresh buffer and logger.
 */
package tech.callabex.kdi_jvm

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.test.*

import org.apache.logging.log4j.simple.SimpleLogger
import org.apache.logging.log4j.util.PropertiesUtil

import tech.callabex.kdi.logging.Logger.Level

class KdiJvmTest {
    private val out = ByteArrayOutputStream()
    /**
     * The four false flags leave only the level and message on each line, so tests can compare the
     * exact text.
     */
    private val simple = SimpleLogger("t", org.apache.logging.log4j.Level.TRACE, false, false, false, false, null, null, PropertiesUtil.getProperties(), PrintStream(out))
    private val logger = Log4j2Logger(simple)

    @Test
    fun logsAtTheLevelOfTheSameName() {
        // OFF is among the levels passed but adds no line to the expected output.
        Level.values().forEach { Log4j2Logger(simple, Level.TRACE).log(it) { "m" } }
        logger.log(Level.TRACE) { "m" }
        assertEquals("ERROR m\nWARN m\nINFO m\nTRACE m\n", out.toString())
    }

    @Test
    fun runsBlockOnlyForEnabledLevels() {
        // log4j-core's default level is ERROR.
        val ran = mutableListOf<Level>()
        Level.values().forEach { level -> Log4j2Logger("t").log(level) { ran += level; "m" } }
        assertEquals(listOf(Level.ERROR), ran)
    }

    @Test
    fun logsThrowableAfterMessage() {
        logger.log(Level.OFF, Exception()) { "off" }
        logger.log(Level.TRACE, Exception()) { "m" }
        logger.log(Level.WARN, Exception("boom")) { "m" }
        // The throwable begins on the line after the message, prefixed by a space.
        assertTrue(out.toString().startsWith("WARN m\n java.lang.Exception: boom"))
    }

    @Test
    fun mainScopeHoldsArgsAndEnvByType() {
        val spec = MainScope(arrayOf("a", "b")).scopeSpec
        assertEquals("main", spec.id)
        assertEquals("b", spec.get<MainArgs>()[1])
        // Two args give indexes 0 and 1, so index 2 throws.
        assertFailsWith<ArrayIndexOutOfBoundsException> { spec.get<MainArgs>()[2] }
        assertSame(SystemEnv.Impl, spec.get<SystemEnv>())
    }

    @Test
    fun systemEnvReadsEnvironment() {
        assertEquals(System.getenv("PATH"), SystemEnv.Impl["PATH"])
        // An unset variable reads as null rather than an empty string.
        assertNull(SystemEnv.Impl["KDI_JVM_UNSET"])
    }
}
