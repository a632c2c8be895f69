/*
 * Models audio, video and text tracks as one sealed hierarchy in which every track carries a
 * language code and an optional track id, with ready-made instances for an absent or undefined
 * audio or text track.
 */
package ca.zenvazo.jasper.player.models.tracks

sealed class JasperPlayerTrack(
    open val language: String,
    open val trackId: String? = null
) : Track {

    companion object {
        /** Represents the "none" language code  */
        const val LANGUAGE_NONE = "none"

        /** Represents the "und" (undefined) language code  */
        const val LANGUAGE_UNDEFINED = "und"
    }

    /**
     * Each subclass overrides language and trackId and also passes them to the base constructor,
     * so both views of these values always match.
     */
    data class Audio(
        override val language: String,
        val role: String? = null,
        val label: String? = null,
        val isDescribedVideo: Boolean,
        val isSurroundSound: Boolean,
        override val trackId: String? = null
    ) : JasperPlayerTrack(language, trackId) {

        companion object {
            /**
             * Uses the undefined code rather than LANGUAGE_NONE. Data-class equality means any
             * audio track with that language, both flags false and the other fields null equals
             * this instance.
             */
            val none: Audio = Audio(LANGUAGE_UNDEFINED, isDescribedVideo = false, isSurroundSound = false)
        }
    }

    data class Video(
        override val language: String,
        override val trackId: String? = null,
        val bitrate: Long? = null,
        val width: Int? = null,
        val height: Int? = null
    ) : JasperPlayerTrack(language, trackId)

    data class Text(
        override val language: String,
        override val trackId: String? = null,
        val type: String? = null,
        val mimeType: String? = null,
        val isWebVTT: Boolean? = null,
        val subtitleType: JasperPlayerSubtitleType
    ) : JasperPlayerTrack(language, trackId) {

        companion object {
            const val FORCED_NARRATIVES_ROLE = "forced-subtitle"
            const val CLOSED_CAPTIONS_ROLE = "subtitle"
            const val CLOSED_CAPTIONS_ROLE_WITH_SIDE_LOADED_WEB_VTT = ""

            /**
             * Undefined and none differ only in their language code, so they compare unequal even
             * though both use the NONE subtitle type.
             */
            val undefined : Text = Text(LANGUAGE_UNDEFINED, subtitleType = JasperPlayerSubtitleType.NONE)
            val none : Text = Text(LANGUAGE_NONE, subtitleType = JasperPlayerSubtitleType.NONE)
        }
    }


}
