/*
 * Sends video start results and playback failures to New Relic as AppEvent custom events. Nothing
 * is kept between calls: each call builds a fresh attribute map and adds errorCode and
 * errorMessage only when they are non-null. A start with no code and no message is recorded with
 * an empty map.
 */
package evdanix.awl.analytics.newrelic

import com.newrelic.agent.android.NewRelic

import java.util.HashMap

class AwlNewRelicJasperAnalyticsClient : IJasperAnalyticsClient{

    private object Events {
        const val VIDEO_START_SUCCEESS = "videoStartSuccess"
        const val VIDEO_START_FAILURE = "videoStartFailure"
        const val VIDEO_PLAYBACK_FAILURE = "videoPlaybackFailure"
    }

    private object Attribute{
        object ErrorCodeAttribute {
            const val Key = "errorCode"
        }

        object ErrorMessageAttribute {
            const val Key = "errorMessage"
        }
    }

    override fun recordVideoStart(success: Boolean, errorCode: Int?, msg: String?) {
        // success only chooses between the two start event names. Any error code or message passed
        // with a success is still attached.
        val eventName = if(success)Events.VIDEO_START_SUCCEESS else Events.VIDEO_START_FAILURE
        val eventAttributes = HashMap<String, Any>()
        errorCode?.let {
            eventAttributes[Attribute.ErrorCodeAttribute.Key] = errorCode
        }
        msg?.let {
            eventAttributes[Attribute.ErrorMessageAttribute.Key] = msg
        }

        NewRelic.recordCustomEvent("AppEvent", eventName, eventAttributes)
    }

    /**
     * Playback failures always use one event name, with the same optional attributes as
     * recordVideoStart.
     */
    override fun recordVideoPlaybackError(errorCode: Int?, msg: String?) {
        val eventAttributes = HashMap<String, Any>()
        errorCode?.let {
            eventAttributes[Attribute.ErrorCodeAttribute.Key] = errorCode
        }
        msg?.let {
            eventAttributes[Attribute.ErrorMessageAttribute.Key] = msg
        }

        NewRelic.recordCustomEvent("AppEvent", Events.VIDEO_PLAYBACK_FAILURE, eventAttributes)
    }
}
