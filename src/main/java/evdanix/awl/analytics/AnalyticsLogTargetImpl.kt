package evdanix.awl.analytics

import zenvazo.log.LogEvent
import zenvazo.log.LogTarget
import javax.inject.Inject

/** Log target that discards every event. */
internal class AnalyticsLogTargetImpl @Inject constructor() : LogTarget {
    /**
     * Returns without recording anything, so logs routed here are silenced.
     */
    override fun writeLogEvent(event: LogEvent) {
        //No Op
    }
}
