/*
 * Models a tertiary playback action that groups language entries under a single indicator, each
 * entry holding a code, a display name and an original-language flag. Indicator turns the GraphQL
 * PlaybackIndicator into a label string resource.
 */
package evdanix.awl.ui.component.showpage.ui.shared.tertiary.language

import androidx.annotation.StringRes
import bond.precious.graphql.type.PlaybackIndicator
import evdanix.awl.ui.component.showpage.R

data class TertiaryActionLanguage(
    val indicator: Indicator,
    val languageDescriptionList: List<LanguageDescription>,
) {

    data class LanguageDescription(
        val languageCode: String,
        val languageDisplayName: String,
        val isOriginalLanguage: Boolean,
    )

    /**
     * Each constant carries the string resource that labels it, and callers resolve strResId to
     * show text.
     */
    enum class Indicator(@StringRes val strResId: Int) {
        AUDIO(R.string.awl_show_page__ternary_action__audio),
        CLOSED_CAPTIONS(R.string.awl_show_page__ternary_action__closed_captions),
        DESCRIBED_VIDEO(R.string.awl_show_page__ternary_action__described_video),
        SUBTITLE(R.string.awl_show_page__ternary_action__subtitle),
        UH_DEFINITION(R.string.awl_show_page__ternary_action__uh_definition),
        UNKNOWN__(R.string.awl_show_page__ternary_action__unknown),
        ;

        companion object {
            /**
             * Five values map one-to-one; the else branch sends every other PlaybackIndicator
             * value to UNKNOWN__, so the mapping always returns a constant and never throws.
             */
            fun from(
                playbackIndicator: PlaybackIndicator,
            ): Indicator {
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

}
