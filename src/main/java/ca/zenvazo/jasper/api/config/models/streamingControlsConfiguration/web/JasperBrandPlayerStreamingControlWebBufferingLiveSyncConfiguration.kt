/*
 * Holds optional live-sync settings for web buffering, decoded by kotlinx.serialization, where
 * every field defaults to null so keys absent from input stay unset.
 */
package ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.web

import kotlinx.serialization.Serializable

@Serializable
data class JasperBrandPlayerStreamingControlWebBufferingLiveSyncConfiguration(
    val enabled: Boolean? = null,
    val targetLatency: Float? = null,
    val targetLatencyTolerance: Float? = null,
    val maxPlaybackRate: Float? = null,
    val minPlaybackRate: Float? = null,
    val panicMode: Boolean? = null,
    val panicThreshold: Int? = null,
    val dynamicTargetLatency: JasperBrandPlayerStreamingControlWebBufferingDynamicTargetLatencyConfiguration? = null
) {
    companion object {
        /**
         * These flags are not applied to DEFAULT, whose enabled and panicMode stay null.
         */
        const val LIVE_SYNC_ENABLED = false
        const val LIVE_SYNC_PANIC_MODE = false

        /**
         * Built with no arguments, so every field, including dynamicTargetLatency, is null.
         */
        val DEFAULT = JasperBrandPlayerStreamingControlWebBufferingLiveSyncConfiguration()
    }
}
