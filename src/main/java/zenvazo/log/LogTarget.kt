package zenvazo.log

/**
 * Receives every event written through [Log] while it is added with [Log.addLoggerTarget].
 */
interface LogTarget {
    fun writeLogEvent(event: LogEvent)
}
