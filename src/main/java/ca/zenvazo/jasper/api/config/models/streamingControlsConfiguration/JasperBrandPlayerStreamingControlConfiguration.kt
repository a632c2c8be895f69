/*
 * Holds the brand player's streaming-control settings as separate error-strategy, buffering and
 * playback blocks for live and on-demand streams, plus one shared base block. Each block is
 * nullable and defaults to null, so kotlinx serialization accepts payloads that omit any of them.
 * The companion adds an all-null instance and false-valued constants.
 */
package ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration

import kotlinx.serialization.Serializable

@Serializable
data class JasperBrandPlayerStreamingControlConfiguration(
    val liveErrorStrategyConfiguration: JasperBrandPlayerStreamingControlErrorStrategyConfiguration? = null,
    val vodErrorStrategyConfiguration: JasperBrandPlayerStreamingControlErrorStrategyConfiguration? = null,
    val liveBufferingConfiguration: JasperBrandPlayerStreamingControlBufferingConfiguration? = null,
    val vodBufferingConfiguration: JasperBrandPlayerStreamingControlBufferingConfiguration? = null,
    val livePlaybackConfiguration: JasperBrandPlayerStreamingPlaybackConfiguration? = null,
    val vodPlaybackConfiguration: JasperBrandPlayerStreamingPlaybackConfiguration? = null,
    val baseConfiguration: JasperBrandPlayerStreamingControlBaseConfiguration? = null,
) {
    companion object {
        /**
         * All seven blocks are null here; data-class equality lets callers test a parsed value
         * against this instance.
         */
        val DEFAULT = JasperBrandPlayerStreamingControlConfiguration()

        const val LIVE_ERROR_STRATEGY_CONFIGURATION_ENABLED_DEFAULT = false
        const val VOD_ERROR_STRATEGY_CONFIGURATION_ENABLED_DEFAULT = false

        const val LIVE_BUFFERING_CONFIGURATION_ENABLED_DEFAULT = false
        const val VOD_BUFFERING_CONFIGURATION_ENABLED_DEFAULT = false

        const val LIVE_PLAYBACK_CONFIGURATION_ENABLED_DEFAULT = false
        const val VOD_PLAYBACK_CONFIGURATION_ENABLED_DEFAULT = false

        /**
         * The one shared base block still gets separate live and on-demand constants, both false.
         */
        const val LIVE_BASE_CONFIGURATION_ENABLED_DEFAULT = false
        const val VOD_BASE_CONFIGURATION_ENABLED_DEFAULT = false
    }
}
