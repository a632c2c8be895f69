/*
 * Tagged logger that turns each level call into a timestamped event and hands it to every
 * registered target. Instances come from getInstance, which caches one per tag. Targets live in a
 * shared set that starts with one console target and is changed through addLoggerTarget and
 * removeLoggerTarget. The cache and the target set are each locked on themselves while they are
 * read or changed.
 */
package ca.zenvazo.lib.vidi.util.log

import java.util.Date

internal class Log(private val tag: String) {

    companion object {

        // An enum representing log priority levels
        enum class Level {
            VERBOSE,
            DEBUG,
            INFO,
            WARN,
            ERROR,
            WTF
        }

        // PUBLIC STATIC VARIABLES

        @JvmStatic
        var verboseLogsEnabled: Boolean = false

        // PRIVATE STATIC VARIABLES

        // LoggerTargets is the set of target endpoints to which log events are forwarded
        private val loggerTargets = hashSetOf<LogTarget>(ConsoleLogTarget())

        // InstanceMap is a simple cache of Log instances. Saves making duplicate
        // Log instances when the same one could just be reused.
        private val instanceMap = hashMapOf<String, Log>()

        // PUBLIC STATIC FUNCTIONS

        @JvmStatic
        @JvmOverloads
        fun getInstance(tag: String? = "ZenvaZo"): Log {
            // A null tag passed in explicitly gets the same default as the parameter.
            val name = tag ?: "ZenvaZo"

            // Lookup and insert run under one lock, so two threads asking for a new tag get the
            // same instance, and entries are never removed.
            return synchronized(instanceMap) {
                instanceMap[name] ?: run {
                    val instance = Log(name)
                    instanceMap[name] = instance

                    return@run instance
                }
            }
        }

        /**
         * Because this is a set, adding a target that is already present keeps one copy, so it
         * still receives each event once.
         */
        fun addLoggerTarget(logTarget: LogTarget) {
            synchronized(loggerTargets) {
                loggerTargets.add(logTarget)
            }
        }

        fun removeLoggerTarget(logTarget: LogTarget) {
            synchronized(loggerTargets) {
                loggerTargets.remove(logTarget)
            }
        }

        // PRIVATE STATIC FUNCTIONS

        private fun logEvent(level: Level, tag: String, msg: String?, throwable: Throwable?) {
            // The timestamp is taken when the level method is called, before waiting for the
            // target lock.
            val time = Date()
            // A null message reaches targets as an empty string.
            val message = msg ?: ""

            val event = when (level) {
                Level.VERBOSE -> Verbose(tag, message, time, throwable)
                Level.DEBUG -> Debug(tag, message, time, throwable)
                Level.INFO -> Info(tag, message, time, throwable)
                Level.WARN -> Warn(tag, message, time, throwable)
                Level.ERROR -> Error(tag, message, time, throwable)
                Level.WTF -> Wtf(tag, message, time, throwable)
            }

            // Targets are called one after another, in HashSet order, while the lock is held, so
            // add and remove calls wait until every target has the event.
            synchronized(loggerTargets) {
                for (target in loggerTargets) {
                    target.writeLogEvent(event)
                }
            }
        }
    }

    // PUBLIC FUNCTIONS

    @JvmOverloads
    fun v(message: String?, throwable: Throwable? = null) {
        logEvent(Level.VERBOSE, tag, message, throwable)
    }

    @JvmOverloads
    fun d(message: String?, throwable: Throwable? = null) {
        logEvent(Level.DEBUG, tag, message, throwable)
    }

    @JvmOverloads
    fun i(message: String?, throwable: Throwable? = null) {
        logEvent(Level.INFO, tag, message, throwable)
    }

    @JvmOverloads
    fun w(message: String?, throwable: Throwable? = null) {
        logEvent(Level.WARN, tag, message, throwable)
    }

    @JvmOverloads
    fun e(message: String?, throwable: Throwable? = null) {
        logEvent(Level.ERROR, tag, message, throwable)
    }

    @JvmOverloads
    fun wtf(message: String?, throwable: Throwable? = null) {
        logEvent(Level.WTF, tag, message, throwable)
    }
}
