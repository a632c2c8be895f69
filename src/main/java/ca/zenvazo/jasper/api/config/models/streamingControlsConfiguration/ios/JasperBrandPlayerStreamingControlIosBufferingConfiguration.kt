package ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.ios

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a serialized config may omit any key and still decode.
 */
@Serializable
data class JasperBrandPlayerStreamingControlIosBufferingConfiguration(
    /**
     * The value that indicates whether the player automatically delays playback in order to minimize stalling.
     */
    val automaticallyWaitsToMinimizeStalling: Boolean? = null,

    /**
     * The value that indicates whether the player automatically preserves the time offset from the live point of the item.
     */
    val automaticallyPreservesTimeOffsetFromLive: Boolean? = null,

    /**
     * The time offset from the live point, in milliseconds, that the player configures for the item.
     */
    val configuredTimeOffsetFromLiveInMilliseconds: Int? = null,

    /**
     * The duration, in milliseconds, that the player uses as a preferred forward-buffer duration for the item that is currently playing.
     */
    val preferredForwardBufferDurationInMilliseconds: Int? = null,

    /**
     * The strategy the player should apply to reduce the effect of preferredForwardBufferDuration.
     */
    val reducedPreferredForwardBufferDurationStrategy: JasperReducedPreferredForwardBufferDurationStrategyConfiguration? = null
) {
    companion object {
        /**
         * These are fallbacks for the two Boolean settings; the model itself keeps null when a key
         * is absent.
         */
        const val AUTOMATICALLY_WAITS_TO_MINIMIZE_STALLING_DEFAULT = false
        const val AUTOMATICALLY_PRESERVES_TIME_OFFSET_FROM_LIVE_DEFAULT = false

        /**
         * All fields here are null, so DEFAULT leaves every setting unset rather than applying the
         * constants above.
         */
        val DEFAULT = JasperBrandPlayerStreamingControlIosBufferingConfiguration()
    }
}
