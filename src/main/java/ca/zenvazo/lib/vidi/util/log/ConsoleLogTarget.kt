/*
 * Writes log events to Android's logcat, passing each event type to the matching android.util.Log
 * call.
 */
package ca.zenvazo.lib.vidi.util.log

internal class ConsoleLogTarget : LogTarget {

    override fun writeLogEvent(event: LogEvent) {
        // If verbose logs are enabled, log every single event, regardless of level
        if (Log.verboseLogsEnabled || event is Wtf || event is Error || event is Warn) {
            // Warn, Error and Wtf events always reach here, but Verbose, Debug and Info events
            // only do while Log.verboseLogsEnabled is true, so a Debug event is dropped by
            // default.
            when (event) {
                is Verbose -> android.util.Log.v(event.tag, event.message, event.throwable)
                is Debug -> android.util.Log.d(event.tag, event.message, event.throwable)
                is Info -> android.util.Log.i(event.tag, event.message, event.throwable)
                is Warn -> android.util.Log.w(event.tag, event.message, event.throwable)
                is Error -> android.util.Log.e(event.tag, event.message, event.throwable)
                is Wtf -> android.util.Log.wtf(event.tag, event.message, event.throwable)
            }
        }
    }
}
