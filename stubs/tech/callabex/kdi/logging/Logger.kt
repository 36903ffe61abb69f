// Stand-in for the DI core's Logger.
package tech.callabex.kdi.logging

interface Logger {
    enum class Level { OFF, ERROR, WARN, INFO, TRACE }

    fun log(level: Level, block: () -> String)

    fun log(level: Level, throwable: Throwable, block: () -> String)
}
