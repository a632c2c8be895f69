/*
 * Routes tagged log messages to a shared, ordered set of LogTarget objects. getInstance caches one
 * Log per tag. The static v to wtf methods take the tag on each call, while the instance methods
 * use the tag held by that Log. All of them end in the private write, which builds one LogEvent of
 * the chosen level and hands it to each target present at that moment; with no target added,
 * messages are built and then dropped.
 */
package zenvazo.log

import java.util.Date

/**
 * Tagged log: events go to the targets added with [addLoggerTarget]; none is added by default.
 * The static forms take the tag per call.
 */
class Log(private val tag: String) {

    companion object {
        private const val DEFAULT_TAG = "ZenvaZo"

        /**
         * LinkedHashSet keeps targets in the order they were added and holds each once, so adding
         * the same one twice returns false and it still gets each event once.
         */
        private val loggerTargets = LinkedHashSet<LogTarget>()

        /**
         * One Log per tag, guarded by synchronizing on the map itself.
         */
        private val instanceMap = HashMap<String, Log>()

        @JvmStatic
        @JvmOverloads
        fun getInstance(tag: String? = DEFAULT_TAG): Log {
            // A null tag, which Java callers can pass, falls back to DEFAULT_TAG, so
            // getInstance(null) returns the same cached instance as getInstance().
            val name = tag ?: DEFAULT_TAG
            return synchronized(instanceMap) { instanceMap.getOrPut(name) { Log(name) } }
        }

        @JvmStatic
        fun addLoggerTarget(logTarget: LogTarget): Boolean = synchronized(loggerTargets) { loggerTargets.add(logTarget) }

        @JvmStatic
        fun removeLoggerTarget(logTarget: LogTarget): Boolean = synchronized(loggerTargets) { loggerTargets.remove(logTarget) }

        @JvmStatic
        @JvmOverloads
        fun v(tag: String, message: String?, throwable: Throwable? = null) = write(LogEvent::Verbose, tag, message, throwable)

        @JvmStatic
        @JvmOverloads
        fun d(tag: String, message: String?, throwable: Throwable? = null) = write(LogEvent::Debug, tag, message, throwable)

        @JvmStatic
        @JvmOverloads
        fun i(tag: String, message: String?, throwable: Throwable? = null) = write(LogEvent::Info, tag, message, throwable)

        @JvmStatic
        @JvmOverloads
        fun w(tag: String, message: String?, throwable: Throwable? = null) = write(LogEvent::Warn, tag, message, throwable)

        @JvmStatic
        @JvmOverloads
        fun e(tag: String, message: String?, throwable: Throwable? = null) = write(LogEvent::Error, tag, message, throwable)

        @JvmStatic
        @JvmOverloads
        fun wtf(tag: String, message: String?, throwable: Throwable? = null) = write(LogEvent::Wtf, tag, message, throwable)

        private fun write(
            event: (String, String, Date, Throwable?) -> LogEvent,
            tag: String,
            message: String?,
            throwable: Throwable?
        ) {
            // The level comes from the constructor reference passed in. A null message becomes an
            // empty string because LogEvent.message is non-null, and the time is taken here.
            val logEvent = event(tag, message ?: "", Date(), throwable)
            // Targets are copied under the lock and called outside it, so a target that adds or
            // removes targets while writing does not change the loop in progress.
            val targets = synchronized(loggerTargets) { loggerTargets.toList() }
            for (target in targets) {
                target.writeLogEvent(logEvent)
            }
        }
    }

    @JvmOverloads
    fun v(logMessage: String?, throwable: Throwable? = null) = write(LogEvent::Verbose, tag, logMessage, throwable)

    @JvmOverloads
    fun d(logMessage: String?, throwable: Throwable? = null) = write(LogEvent::Debug, tag, logMessage, throwable)

    @JvmOverloads
    fun i(logMessage: String?, throwable: Throwable? = null) = write(LogEvent::Info, tag, logMessage, throwable)

    @JvmOverloads
    fun w(logMessage: String?, throwable: Throwable? = null) = write(LogEvent::Warn, tag, logMessage, throwable)

    @JvmOverloads
    fun e(logMessage: String?, throwable: Throwable? = null) = write(LogEvent::Error, tag, logMessage, throwable)

    @JvmOverloads
    fun wtf(logMessage: String?, throwable: Throwable? = null) = write(LogEvent::Wtf, tag, logMessage, throwable)
}
