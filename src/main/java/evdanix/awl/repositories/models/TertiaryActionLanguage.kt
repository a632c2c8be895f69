/*
 * Pairs an indicator category with the list of language descriptions offered for it, each giving a
 * language code, a display name and whether it is the original language. The nested Indicator enum
 * ties each category to a string resource id, and its from function turns a PlaybackIndicator into
 * that enum.
 */
package evdanix.awl.repositories.models

import androidx.annotation.StringRes
import evdanix.awl.repositories.R

data class TertiaryActionLanguage(
    val indicator: Indicator,
    val languageDescriptionList: List<LanguageDescription>,
) {
    @Suppress("unused")
    enum class Indicator(@get:StringRes val strResId: Int) {
        AUDIO(R.string.awl_show_page__ternary_action__audio),
        CLOSED_CAPTIONS(R.string.awl_show_page__ternary_action__closed_captions),
        DESCRIBED_VIDEO(R.string.awl_show_page__ternary_action__described_video),
        SUBTITLE(R.string.awl_show_page__ternary_action__subtitle),
        UH_DEFINITION(R.string.awl_show_page__ternary_action__uh_definition),
        UNKNOWN__(R.string.awl_show_page__ternary_action__unknown),
        ;
        companion object {
            /**
             * Maps the five PlaybackIndicator values with matching names one to one; any other
             * value falls through to UNKNOWN__, so an unmapped indicator still gets a label
             * instead of raising an error.
             */
            fun from(playbackIndicator: PlaybackIndicator): Indicator {
                return when (playbackIndicator) {
                    PlaybackIndicator.AUDIO -> AUDIO
                    PlaybackIndicator.CLOSED_CAPTIONS -> CLOSED_CAPTIONS
                    PlaybackIndicator.DESCRIBED_VIDEO -> DESCRIBED_VIDEO
                    PlaybackIndicator.SUBTITLE -> SUBTITLE
                    PlaybackIndicator.UH_DEFINITION -> UH_DEFINITION
                    else -> UNKNOWN__
                }
            }
        }
    }
    data class LanguageDescription(
        val languageCode: String,
        val languageDisplayName: String,
        val isOriginalLanguage: Boolean,
    )
}
