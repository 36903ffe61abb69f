/*
 * Adapts the library's Logger interface to a Log4j2 logger, given directly or looked up by name.
 * Each call filters by the configured threshold, then forwards to the matching Log4j2 method with
 * a lazy message.
 */
package tech.callabex.kdi_jvm

import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.util.Supplier

import tech.callabex.kdi.logging.Logger

/**
 * Implementation of [Logger] that logs through Log4j2.
 */
class Log4j2Logger(
    private val logger: org.apache.logging.log4j.Logger,
    private val level: Logger.Level = Logger.Level.INFO,
) : Logger {
    /**
     * Looks up the Log4j2 logger by name through LogManager, with the same INFO default threshold.
     */
    constructor(name: String, level: Logger.Level = Logger.Level.INFO) : this(
        LogManager.getLogger(name),
        level,
    )

    override fun log(
        level: Logger.Level,
        block: () -> String,
    ) {
        // Drops the message when its level orders after the configured threshold, so block is
        // never evaluated.
        if (level > this.level) return
        when (level) {
            Logger.Level.OFF -> {
                // Do nothing
            }

            // Wrapping block in a Supplier lets Log4j2 skip building the string when its own
            // configuration disables that level.
            Logger.Level.ERROR -> logger.error(Supplier(block))
            Logger.Level.WARN -> logger.warn(Supplier(block))
            Logger.Level.TRACE -> logger.trace(Supplier(block))
            Logger.Level.INFO -> logger.info(Supplier(block))
        }
    }

    override fun log(
        level: Logger.Level,
        throwable: Throwable,
        block: () -> String,
    ) {
        if (level > this.level) return
        when (level) {
            Logger.Level.OFF -> {
                // Do nothing
            }

            Logger.Level.ERROR -> logger.error(Supplier(block), throwable)
            Logger.Level.WARN -> logger.warn(Supplier(block), throwable)
            Logger.Level.TRACE -> logger.trace(Supplier(block), throwable)
            Logger.Level.INFO -> logger.info(Supplier(block), throwable)
        }
    }
}
