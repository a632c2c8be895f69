/*
 * Reports pause-ad load results to the pause-ad overlay component. Success sets the loading state
 * to SUCCESS. Failure sets it to FAILURE, stores the error code as a string with its message, and
 * logs both under the player view tag.
 */
package ca.zenvazo.jasper.common.ui

import ca.zenvazo.jasper.advertising.JasperDisplayAdLoadingState
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.viewmodels.player.advertising.JasperPauseAdOverlayComponent

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class JasperPlayerViewPauseAdListener(private val pauseAdComponent: JasperPauseAdOverlayComponent): AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        pauseAdComponent.setCurrentAdLoadingState(JasperDisplayAdLoadingState.FAILURE)
        pauseAdComponent.setCurrentAdError(error.code.toString(), error.message)
        JasperLogger.getInstance().e("JasperPlayerView", "onAdFailedToLoad - Pause AdError code: ${error.code} message: ${error.message}")
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        pauseAdComponent.setCurrentAdLoadingState(JasperDisplayAdLoadingState.SUCCESS)
    }
}
