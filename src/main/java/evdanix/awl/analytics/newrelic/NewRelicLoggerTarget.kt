/*
 * Turns selected log events from two logging interfaces into handled exceptions in New Relic.
 * Error-level events become a DroppedFrameException for the frame-drop message. Other error-level
 * events become a NewRelicLoggingException whose message is tagged with the first stack frame's
 * class and line. Warning-level events are reported only when they carry the root detection
 * prefix. From the second interface, only Wtf events are reported.
 */
package evdanix.awl.analytics.newrelic

import zenvazo.log.LogEvent
import zenvazo.log.LogTarget
import zenvazo.security.RootDetection

import ca.zenvazo.lib.shared.util.logger.LoggerEvent
import ca.zenvazo.lib.shared.util.logger.LoggerTarget

import com.newrelic.agent.android.NewRelic

import java.util.Locale

import javax.inject.Inject

/**
 * Sends non-fatal and warning level log statements to New Relic.
 */
class NewRelicLoggerTarget @Inject constructor() :
    LoggerTarget,
    LogTarget {

    // region LoggerTarget

    override fun writeLogEvent(event: LoggerEvent) {
        if (event.level == LoggerEvent.ERROR) {
            val msg = event.message

            // Unpack the various log strings and collate them into something appropriate
            // for New Relic.
            val exception = if (msg.startsWith("Excessive frame drop detected, forced L3 is ")) {
                AwlNewRelic.log?.v("Creating DroppedFrameException")
                AwlNewRelic.DroppedFrameException(msg)
            } else {
                val stackFrame = event.stack[0]
                val pathTokens = stackFrame.className.split(".")

                val message = String.format(
                    Locale.getDefault(),
                    "%s (%s.java:%d) ",
                    event.message,
                    pathTokens[pathTokens.size - 1],
                    stackFrame.lineNumber
                )

                AwlNewRelic.log?.v("Creating NewRelicLoggingException: $message")
                AwlNewRelic.NewRelicLoggingException(message)
            }

            NewRelic.recordHandledException(exception)
        } else if (event.level == LoggerEvent.WARN) {
            val msg = event.message

            // Other warnings are dropped. The replace call strips every occurrence of the prefix,
            // not only the leading one.
            if (msg.startsWith(RootDetection.LOG_MESSAGE_PREFIX)) {
                AwlNewRelic.log?.v("Recording root detection.")
                NewRelic.recordHandledException(
                    RootDetectionException(
                        msg.replace(RootDetection.LOG_MESSAGE_PREFIX, "")
                    )
                )
            }
        }
    }

    // endregion

    // region LogTarget

    override fun writeLogEvent(event: LogEvent) {
        // All other LogEvent kinds are ignored by this target.
        if (event is LogEvent.Wtf) {
            NewRelic.recordHandledException(
                AwlNewRelic.NewRelicLoggingException(
                    event.message
                )
            )
        }
    }

    // endregion

    private class RootDetectionException(message: String) : Exception(message)
}
