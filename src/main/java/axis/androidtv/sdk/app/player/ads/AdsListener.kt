package axis.androidtv.sdk.app.player.ads

import com.google.ads.interactivemedia.v3.api.AdErrorEvent

/**
 * Interface definition for callbacks reporting ads events.
 */
interface AdsListener {
    /**
     * Method called when an ad stream is starting.
     */
    fun onAdStarted(
        adPosition: Int,
        podIndex: Int,
        adId: String,
        totalAds: Int,
        adTitle: String,
        advertiserName: String
    )

    /**
     * Method called when an ad stream is complete.
     */
    fun onAdFinished(
        adPosition: Int,
        adId: String,
        totalAds: Int,
        duration: Double
    )

    /**
     * Method called when an ad pod is starting.
     */
    fun onAdPodStarted(podIndex: Int, maxDuration: Double)

    /**
     * Method called when an ad pod is complete.
     */
    fun onAdPodFinished()

    /**
     * Called when the ad SDK reports an error. The event may be null, so implementations must cope
     * with a missing error object.
     */
    fun onAdError(adErrorEvent: AdErrorEvent?)

    /**
     * Method that fires when an error occurs while fetching the ad stream.
     */
    fun onAdFetchError()
}
