/*
 * Starts the New Relic agent with the same network capture features, logging off and crash
 * reporting on, using authToken from the base controller. Unlike the Crave controller, it sets no
 * device attributes after start. Every interaction type is reported as supported.
 */
package axis.androidtv.sdk.app.utils.analytics.ctv

import android.annotation.SuppressLint
import android.content.Context

import axis.androidtv.sdk.app.utils.analytics.base.BaseNewRelicController

import com.newrelic.agent.android.FeatureFlag
import com.newrelic.agent.android.NewRelic

@SuppressLint("StaticFieldLeak")
object CtvNewRelicController : BaseNewRelicController() {

    override fun startNewRelic(context: Context) {
        NewRelic.enableFeature(FeatureFlag.NetworkRequests)
        NewRelic.enableFeature(FeatureFlag.NetworkErrorRequests)
        NewRelic.enableFeature(FeatureFlag.HttpResponseBodyCapture)

        NewRelic.withApplicationToken(authToken)
                .withLoggingEnabled(false)
                .withCrashReportingEnabled(true)
                .start(context)
    }

    override fun isInteractionTypeSupported(type: InteractionType): Boolean {
        return true
    }
}
