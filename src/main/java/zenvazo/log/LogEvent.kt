/*
 * Sealed family of log events: six data classes, one per level from Verbose to Wtf, each with the
 * same four fields. A when over a LogEvent can cover every level without an else branch, and
 * data-class equality compares tag, message, time and throwable.
 */
package zenvazo.log

import java.util.Date

/**
 * One message written through [Log], handed to every [LogTarget]. The subclass tells its level.
 */
sealed class LogEvent {
    abstract val tag: String
    abstract val message: String
    /**
     * Set to the moment Log.write built the event, not when a target handles it.
     */
    abstract val time: Date
    abstract val throwable: Throwable?

    data class Verbose(override val tag: String, override val message: String, override val time: Date, override val throwable: Throwable?) : LogEvent()
    data class Debug(override val tag: String, override val message: String, override val time: Date, override val throwable: Throwable?) : LogEvent()
    data class Info(override val tag: String, override val message: String, override val time: Date, override val throwable: Throwable?) : LogEvent()
    data class Warn(override val tag: String, override val message: String, override val time: Date, override val throwable: Throwable?) : LogEvent()
    data class Error(override val tag: String, override val message: String, override val time: Date, override val throwable: Throwable?) : LogEvent()
    data class Wtf(override val tag: String, override val message: String, override val time: Date, override val throwable: Throwable?) : LogEvent()
}
