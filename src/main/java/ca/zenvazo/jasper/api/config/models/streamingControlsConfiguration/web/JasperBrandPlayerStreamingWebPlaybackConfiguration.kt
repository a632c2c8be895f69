/*
 * Holds the Web playback streaming settings as a kotlinx-serializable value with four optional
 * nested sections (manifest, media source, HLS, DASH), each null unless set. The companion
 * supplies an all-null DEFAULT instance and Boolean constants in VOD and live pairs, covering init
 * encryption, VTT timing, transmuxing, track disabling, manifest-update failures and loading while
 * paused.
 */
package ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.web

import kotlinx.serialization.Serializable

/**
 * Every constructor parameter has a default, so input that omits any of these keys still decodes
 * and leaves that section null.
 */
@Serializable
/**
 * Configuration for streaming controls when playing back on Web platforms.
 */
public data class JasperBrandPlayerStreamingWebPlaybackConfiguration(

    val manifest: JasperBrandPlayerStreamingWebPlaybackManifestConfiguration? = null,
    val mediaSource: JasperBrandPlayerStreamingWebPlaybackMediaSourceConfiguration? = null,
    val hls: JasperBrandPlayerStreamingWebPlaybackHlsConfiguration? = null,
    val dash: JasperBrandPlayerStreamingWebPlaybackDashConfiguration? = null
) {
    public companion object {
        /**
         * Built from the constructor defaults, so all four sections are null.
         */
        public val DEFAULT: JasperBrandPlayerStreamingWebPlaybackConfiguration = JasperBrandPlayerStreamingWebPlaybackConfiguration()

        /**
         * These are const vals, so callers compile the values in; changing one requires
         * recompiling every reader.
         */
        public const val VOD_INSERT_FAKE_ENCRYPTION_IN_INIT: Boolean = true
        public const val LIVE_INSERT_FAKE_ENCRYPTION_IN_INIT: Boolean = true
        public const val VOD_SEGMENT_RELATIVE_VTT_TIMING: Boolean = false
        public const val LIVE_SEGMENT_RELATIVE_VTT_TIMING: Boolean = false
        public const val VOD_FORCE_TRANSMUX: Boolean = false
        public const val LIVE_FORCE_TRANSMUX: Boolean = false

        // Audio
        public const val VOD_DISABLE_AUDIO: Boolean = false
        public const val LIVE_DISABLE_AUDIO: Boolean = false

        // Video
        public const val VOD_DISABLE_VIDEO: Boolean = false
        public const val LIVE_DISABLE_VIDEO: Boolean = false

        // Thumbnails
        public const val VOD_DISABLE_THUMBNAILS: Boolean = false
        public const val LIVE_DISABLE_THUMBNAILS: Boolean = false

        // Text
        public const val VOD_DISABLE_TEXT: Boolean = false
        public const val LIVE_DISABLE_TEXT: Boolean = false

        public const val VOD_RAISE_FATAL_ERROR_ON_MANIFEST_UPDATE_REQUEST_FAILURE: Boolean = false
        public const val LIVE_RAISE_FATAL_ERROR_ON_MANIFEST_UPDATE_REQUEST_FAILURE: Boolean = false

        // Buffering
        public const val VOD_CONTINUE_LOADING_WHEN_PAUSED: Boolean = false
        public const val LIVE_CONTINUE_LOADING_WHEN_PAUSED: Boolean = false
    }
}
