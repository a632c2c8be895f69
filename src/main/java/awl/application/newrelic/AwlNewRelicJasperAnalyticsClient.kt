/*
 * Sends video start results and playback errors to New Relic as custom "AppEvent" events. The
 * errorCode and errorMessage attributes are added only when they are non-null, so a missing value
 * just leaves that key out.
 */
package awl.application.newrelic

import com.newrelic.agent.android.NewRelic

import evdanix.awl.analytics.newrelic.IJasperAnalyticsClient

class AwlNewRelicJasperAnalyticsClient : IJasperAnalyticsClient {
    override fun recordVideoStart(success: Boolean, errorCode: Int?, msg: String?) {
        // The success flag only picks the event name. Error attributes are still attached on
        // success if they are passed.
        val eventName = if (success) "videoStartSuccess" else "videoStartFailure"
        val eventAttributes: MutableMap<String, Any> = HashMap()
        errorCode?.let { eventAttributes["errorCode"] = it }
        msg?.let { eventAttributes["errorMessage"] = it }
        NewRelic.recordCustomEvent("AppEvent", eventName, eventAttributes)
    }

    override fun recordVideoPlaybackError(errorCode: Int?, msg: String?) {
        val eventAttributes: MutableMap<String, Any> = HashMap()
        errorCode?.let { eventAttributes["errorCode"] = it }
        msg?.let { eventAttributes["errorMessage"] = it }
        NewRelic.recordCustomEvent("AppEvent", "videoPlaybackFailure", eventAttributes)
    }

}
