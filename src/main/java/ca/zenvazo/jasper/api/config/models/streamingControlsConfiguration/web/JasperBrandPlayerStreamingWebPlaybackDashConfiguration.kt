/*
 * Holds optional DASH playback settings for a web player as a kotlinx-serializable data class, so
 * a JSON object may set any subset of its keys and the rest stay null. The companion pairs this
 * nullable model with fixed live and on-demand Boolean values and an all-null DEFAULT instance.
 */
package ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.web

import kotlinx.serialization.Serializable

/**
 * Null means not set, which is distinct from false; under default Json settings, values equal to
 * their null defaults are not encoded.
 */
@Serializable
data class JasperBrandPlayerStreamingWebPlaybackDashConfiguration(
    val clockSyncUri: String? = null,
    val ignoreDrmInfo: Boolean? = null,
    val disableXlinkProcessing: Boolean? = null,
    val xlinkFailGracefully: Boolean? = null,
    val ignoreMinBufferTime: Boolean? = null,
    val autoCorrectDrift: Boolean? = null,
    val initialSegmentLimit: Int? = null,
    val ignoreSuggestedPresentationDelay: Boolean? = null,
    val ignoreEmptyAdaptationSet: Boolean? = null,
    val ignoreMaxSegmentDuration: Boolean? = null,
    val keySystemsByURI: Map<String, String>? = null,
    val sequenceMode: Boolean? = null,
    val enableAudioGroups: Boolean? = null,
    val multiTypeVariantsAllowed: Boolean? = null,
    val useStreamOnceInPeriodFlattening: Boolean? = null,
    val updatePeriod: Int? = null,
    val enableFastSwitching: Boolean? = null,
) {
    /**
     * Twelve LIVE_ and twelve VOD_ constants cover every Boolean field except
     * multiTypeVariantsAllowed; the non-Boolean fields have none.
     */
    companion object {
        const val LIVE_AUTO_CORRECT_DRIFT = true
        const val LIVE_DISABLE_XLINK_PROCESSING = false
        const val LIVE_ENABLE_AUDIO_GROUPS = false
        const val LIVE_ENABLE_FAST_SWITCHING = true
        const val LIVE_IGNORE_DRM_INFO = false
        const val LIVE_IGNORE_EMPTY_ADAPTATION_SET = false
        const val LIVE_IGNORE_MAX_SEGMENT_DURATION = false
        const val LIVE_IGNORE_MIN_BUFFER_TIME = false
        const val LIVE_IGNORE_SUGGESTED_PRESENTATION_DELAY = false
        const val LIVE_SEQUENCE_MODE = false
        const val LIVE_USE_STREAM_ONCE_IN_PERIOD_FLATTENING = false
        const val LIVE_XLINK_FAIL_GRACEFULLY = false

        /**
         * Each VOD_ value matches its LIVE_ counterpart, for example both AUTO_CORRECT_DRIFT
         * values are true and both IGNORE_DRM_INFO values are false.
         */
        const val VOD_AUTO_CORRECT_DRIFT = true
        const val VOD_DISABLE_XLINK_PROCESSING = false
        const val VOD_ENABLE_AUDIO_GROUPS = false
        const val VOD_ENABLE_FAST_SWITCHING = true
        const val VOD_IGNORE_DRM_INFO = false
        const val VOD_IGNORE_EMPTY_ADAPTATION_SET = false
        const val VOD_IGNORE_MAX_SEGMENT_DURATION = false
        const val VOD_IGNORE_MIN_BUFFER_TIME = false
        const val VOD_IGNORE_SUGGESTED_PRESENTATION_DELAY = false
        const val VOD_SEQUENCE_MODE = false
        const val VOD_USE_STREAM_ONCE_IN_PERIOD_FLATTENING = false
        const val VOD_XLINK_FAIL_GRACEFULLY = false

        /**
         * Built with no arguments, so every field is null; it is one shared instance, and copy()
         * derives variants from it.
         */
        val DEFAULT =
            JasperBrandPlayerStreamingWebPlaybackDashConfiguration()
    }
}
