/*
 * Forwards log events to android.util.Log at the matching priority, turning the message into a
 * string for the higher levels.
 */
package awl.application

import android.util.Log
import zenvazo.log.LogEvent
import zenvazo.log.LogTarget

/*
  Writes warning, error and WTF log events to the Android console.
*/
class ConsoleLogWorkaround : LogTarget {
  override fun writeLogEvent(event: LogEvent) {
      // Only Warn, Error and Wtf get past this check; the when below maps each of them to the Log
      // call of the same level.
      if (event is LogEvent.Wtf || event is LogEvent.Error || event is LogEvent.Warn) {
        when (event) {
            is LogEvent.Verbose -> Log.v(event.tag, event.message, event.throwable)
            is LogEvent.Debug -> Log.d(event.tag, event.message, event.throwable)
            is LogEvent.Info -> Log.i(event.tag, event.message, event.throwable)
            is LogEvent.Warn -> Log.w(event.tag, event.message.toString(), event.throwable)
            is LogEvent.Error -> Log.e(event.tag, event.message.toString(), event.throwable)
            is LogEvent.Wtf -> Log.wtf(event.tag, event.message.toString(), event.throwable)
        }
    }
  }
}
