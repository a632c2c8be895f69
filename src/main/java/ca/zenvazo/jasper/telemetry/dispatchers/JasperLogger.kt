/*
 * Writes through android.util.Log at each level's platform priority. logLevel is volatile, so a
 * change made on one thread reaches log calls on other threads.
 */
package ca.zenvazo.jasper.telemetry.dispatchers

import android.util.Log

/**
 * The player's log, written to the platform log. Messages below [logLevel] are dropped.
 */
class JasperLogger {

    enum class LogLevel(val priority: Int) {
        VERBOSE(Log.VERBOSE),
        DEBUG(Log.DEBUG),
        INFO(Log.INFO),
        WARNING(Log.WARN),
        ERROR(Log.ERROR)
    }

    @Volatile
    var logLevel: LogLevel = LogLevel.INFO

    fun log(level: LogLevel, tag: String, message: String) {
        // Compares declaration order, not priority: at the default INFO, d() is dropped while i(),
        // w() and e() pass.
        if (level < logLevel) return
        Log.println(level.priority, tag, message)
    }

    fun d(tag: String, message: String) = log(LogLevel.DEBUG, tag, message)

    fun i(tag: String, message: String) = log(LogLevel.INFO, tag, message)

    fun w(tag: String, message: String) = log(LogLevel.WARNING, tag, message)

    fun e(tag: String, message: String) = log(LogLevel.ERROR, tag, message)

    companion object {
        // Renames the getter for Java to sharedInstance(). Without this it would clash with
        // getInstance() below.
        @get:JvmName("sharedInstance")
        val instance: JasperLogger = JasperLogger()

        fun getInstance(): JasperLogger = instance
    }
}
