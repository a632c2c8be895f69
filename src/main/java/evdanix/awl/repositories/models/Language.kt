/*
 * Describes a language offering as one Indicator kind paired with a list of language descriptions.
 * The nested factories turn nullable GraphQL fragment languages into descriptions, using empty
 * strings for missing fields. They also map PlaybackIndicator enums from two separate GraphQL
 * schemas onto one local Indicator enum. Each Indicator entry carries a string resource id for
 * display, and any unmatched input falls back to UNKNOWN__.
 */
package evdanix.awl.repositories.models

import bond.precious.graphql.fragment.Content
import bond.precious.graphql.fragment.PlayableContent
import evdanix.awl.repositories.R

data class Language(
    val indicator: Indicator,
    val languageDescriptionList: List<LanguageDescription>
) {

    /**
     * isOriginalLanguage defaults to true when constructed directly, but both parseGQLContent
     * overloads always set it to false.
     */
    data class LanguageDescription(
        val languageCode: String,
        val languageDisplayName: String,
        val isOriginalLanguage: Boolean = true
    ) {
        companion object {
            /**
             * A null language, or a null code or name, becomes an empty string, so the result is
             * never null.
             */
            fun parseGQLContent(language: Content.Language?): LanguageDescription =
                LanguageDescription(
                    languageCode = language?.languageCode ?: ""
                    , languageDisplayName = language?.languageDisplayName ?: ""
                    , isOriginalLanguage = false
                )

            /**
             * Same mapping as the Content overload, applied to the PlayableContent fragment's
             * language type.
             */
            fun parseGQLContent(language: PlayableContent.Language?): LanguageDescription =
                LanguageDescription(
                    languageCode = language?.languageCode ?: ""
                    , languageDisplayName = language?.languageDisplayName ?: ""
                    , isOriginalLanguage = false
                )

        }
    }

    /**
     * strResId holds the string resource used to label each indicator; UNKNOWN__ is the shared
     * fallback for both from() overloads.
     */
    enum class Indicator(val strResId: Int) {
        AUDIO(R.string.showpage_audio),
        CLOSED_CAPTIONS(R.string.showpage_closed_captions),
        DESCRIBED_VIDEO(R.string.showpage_described_video),
        SUBTITLE(R.string.showpage_subtitle),
        UH_DEFINITION(R.string.showpage_uh_definition),
        UNKNOWN__(R.string.showpage_unknown);

        companion object {
            /**
             * Takes a non-null value; any constant other than the five listed maps to UNKNOWN__.
             */
            fun from(playbackIndicator: bond.precious.graphql.type.PlaybackIndicator): Indicator {
                return when (playbackIndicator) {
                    bond.precious.graphql.type.PlaybackIndicator.AUDIO -> Indicator.AUDIO
                    bond.precious.graphql.type.PlaybackIndicator.CLOSED_CAPTIONS -> Indicator.CLOSED_CAPTIONS
                    bond.precious.graphql.type.PlaybackIndicator.DESCRIBED_VIDEO -> Indicator.DESCRIBED_VIDEO
                    bond.precious.graphql.type.PlaybackIndicator.SUBTITLE -> Indicator.SUBTITLE
                    bond.precious.graphql.type.PlaybackIndicator.UH_DEFINITION -> Indicator.UH_DEFINITION
                    else -> Indicator.UNKNOWN__
                }
            }

            /**
             * Unlike the other overload this accepts null, which reaches the else branch and
             * returns UNKNOWN__.
             */
            fun from(playbackIndicator: evdanix.cms.graphql.type.PlaybackIndicator?): Indicator {
                return when (playbackIndicator) {
                    evdanix.cms.graphql.type.PlaybackIndicator.AUDIO -> Indicator.AUDIO
                    evdanix.cms.graphql.type.PlaybackIndicator.CLOSED_CAPTIONS -> Indicator.CLOSED_CAPTIONS
                    evdanix.cms.graphql.type.PlaybackIndicator.DESCRIBED_VIDEO -> Indicator.DESCRIBED_VIDEO
                    evdanix.cms.graphql.type.PlaybackIndicator.SUBTITLE -> Indicator.SUBTITLE
                    evdanix.cms.graphql.type.PlaybackIndicator.UH_DEFINITION -> Indicator.UH_DEFINITION
                    else -> Indicator.UNKNOWN__
                }
            }


        }
    }

}
