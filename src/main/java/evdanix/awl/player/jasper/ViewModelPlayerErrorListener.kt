/*
 * Reports each player error to analytics and then notifies the in-app rating controller. An error
 * before playback has started is recorded as a failed video start, and a later one as a playback
 * error. Nothing is recorded when the application does not implement the analytics client
 * interface.
 */
package evdanix.awl.player.jasper

import android.app.Application

import ca.zenvazo.jasper.player.JasperPlayerErrorListener
import ca.zenvazo.jasper.player.models.JasperPlayerError
import evdanix.awl.analytics.newrelic.IJasperAnalyticsClient

class ViewModelPlayerErrorListener(private val model: JasperViewModel) : JasperPlayerErrorListener {
    override fun handleError(error: JasperPlayerError): Boolean {
        val message = error.message
        val t = error.type.name
        val code = error.type.code
        val platformCode = error.platformCode
        val isPlayingAd = model.isPlayingAd
        // One string combines the message, the type name and code, the platform code and the ad
        // state, and either analytics call uses it.
        val errorMsg = "Msg: $message, Type: $t(code:$code, Platform code: $platformCode)" +
                ",Playing Ad: $isPlayingAd"
        if (model.hasStartedPlaying) {
            (model.getApplication<Application>() as? IJasperAnalyticsClient)?.recordVideoPlaybackError(
                error.platformCode,
                errorMsg
            )
        } else {
            (model.getApplication<Application>() as? IJasperAnalyticsClient)?.recordVideoStart(
                false,
                error.platformCode,
                errorMsg
            )
        }
        // Runs for every error, whether or not analytics was recorded.
        model.inAppRatingController.onVideoPlaybackError()
        return false
    }
}
