package ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.web

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so keys missing from the serialized config decode
 * without error and stay distinct from an explicit false or zero.
 */
@Serializable
data class JasperBrandPlayerStreamingWebPlaybackManifestConfiguration(
    /**
     * Override for the availability window if returned by service
     */
    val availabilityWindowOverride: Int? = null,

    /**
     * Disable all audio renditions from manifest (also applies to audio-only renditions)
     */
    val disableAudio: Boolean? = null,

    /**
     * Disable all video renditions from manifest (also applies to audio-only renditions)
     */
    val disableVideo: Boolean? = null,

    /**
     * Disable all text renditions from manifest (also applies to audio-only renditions)
     */
    val disableText: Boolean? = null,

    /**
     * Disable all thumbnails from manifest
     */
    val disableThumbnails: Boolean? = null,

    /**
     * Default presentation delay from the end of the available media
     */
    val defaultPresentationDelay: Float? = null,

    /**
     * Use segment relative offsets for WebVTT cue timings rather than using the presentation timestamp (PTS) values
     */
    val segmentRelativeVttTiming: Boolean? = null,

    /**
     * Raise fatal error if the manifest update request fails
     */
    val raiseFatalErrorOnManifestUpdateRequestFailure: Boolean? = null,

    /**
     * Continue loading data even after the player is paused and the manifests are background refreshed.
     */
    val continueLoadingWhenPaused: Boolean? = null,
){
    companion object {
        /**
         * Every field is null here, so it sets no overrides; all properties are vals, so one
         * shared instance can be reused.
         */
        val DEFAULT = JasperBrandPlayerStreamingWebPlaybackManifestConfiguration()
    }
}
