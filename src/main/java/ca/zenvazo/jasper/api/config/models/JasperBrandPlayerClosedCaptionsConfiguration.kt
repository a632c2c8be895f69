package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * Model for the Jasper SDK’s player closed caption configuration.
 *
 * @property enabled Indicates whether the closed captions feature should be enabled.
 * @property draggable Indicates whether the closed captions are draggable.
 * @property rendererForLive The renderer to use for live content.
 * @property rendererForVOD The renderer to use for VOD content.
 * @property useSegmentedTextTracks Indicates whether segmented text tracks should be used.
 * @property useWebVTTForVOD Indicates whether WebVTT should be used for VOD.
 */
@Serializable
data class JasperBrandPlayerClosedCaptionsConfiguration(
    val enabled: Boolean? = null,
    val draggable: Boolean? = null,
    val rendererForLive: String? = null,
    val rendererForVOD: String? = null,
    val useSegmentedTextTracks: Boolean? = null,
    val useWebVTTForVOD: Boolean? = null,
    val stylable: Boolean? = null,
) {
    companion object {
        /**
         * Defaults exist only for the Boolean fields; neither renderer field has a declared
         * default.
         */
        const val CLOSED_CAPTIONS_ENABLED_DEFAULT = true
        const val CLOSED_CAPTIONS_DRAGGABLE_DEFAULT = false
        const val CLOSED_CAPTIONS_USE_SEGMENTED_TEXT_TRACKS_DEFAULT = false
        const val CLOSED_CAPTIONS_USE_WEBVTT_FOR_VOD_DEFAULT = true

        /**
         * Every field of DEFAULT is null, so it does not carry the *_DEFAULT constants above.
         * Merging DEFAULT into another configuration therefore leaves that configuration
         * unchanged.
         */
        val DEFAULT = JasperBrandPlayerClosedCaptionsConfiguration()
    }
}
