/*
 * Holds optional tvOS player buffering settings as a serializable data class whose companion
 * supplies false defaults for the two boolean flags and an all-null DEFAULT instance.
 */
package ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.ios

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so a JSON object missing any key still decodes,
 * and an unset value stays distinguishable from false or zero; the millisecond values are plain
 * Int with no range check.
 */
@Serializable
data class JasperBrandPlayerStreamingControlTvosBufferingConfiguration(
    val automaticallyWaitsToMinimizeStalling: Boolean? = null,
    val automaticallyPreservesTimeOffsetFromLive: Boolean? = null,
    val configuredTimeOffsetFromLiveInMilliseconds: Int? = null,
    val preferredForwardBufferDurationInMilliseconds: Int? = null,
    val reducedPreferredForwardBufferDurationStrategy: JasperReducedPreferredForwardBufferDurationStrategyConfiguration? = null
) {
    /**
     * DEFAULT is built with no arguments, so all five fields are null; it does not carry the false
     * constants declared above.
     */
    companion object {
        /**
         * Default value for [JasperBrandPlayerStreamingControlTvosBufferingConfiguration.automaticallyWaitsToMinimizeStalling].
         */
        const val AUTOMATICALLY_WAITS_TO_MINIMIZE_STALLING_DEFAULT = false

        /**
         * Default value for [JasperBrandPlayerStreamingControlTvosBufferingConfiguration.automaticallyPreservesTimeOffsetFromLive].
         */
        const val AUTOMATICALLY_PRESERVES_TIME_OFFSET_FROM_LIVE_DEFAULT = false

        /**
         * Default configuration for tvOS buffering.
         */
        val DEFAULT = JasperBrandPlayerStreamingControlTvosBufferingConfiguration()
    }
}
