/*
 * Receiver of log events; Log forwards each event to every registered target.
 */
package ca.zenvazo.lib.vidi.util.log

internal interface LogTarget {

    fun writeLogEvent(event: LogEvent)
}
