/*
 * Converts playback metadata from two GraphQL fragment types, Content and PlayableContent, into
 * one app model that holds an indicator and a list of language descriptions. Both factory
 * overloads run the same steps and differ only in their input type, so a change to one mapping
 * should be mirrored in the other.
 */
package evdanix.awl.repositories.models

import bond.precious.graphql.fragment.Content
import bond.precious.graphql.fragment.PlayableContent

data class PlaybackMetadatum(
    val indicator: PlaybackIndicator?,
    val languages: List<Language.LanguageDescription>?
) {
    companion object {
        fun parseGQLContent(
            playbackMetadatum: Content.PlaybackMetadatum?
        ): PlaybackMetadatum {
            val languages = mutableListOf<Language.LanguageDescription>()
            // A null metadatum or a null language list leaves this list empty, so the result never
            // carries a null language list.
            playbackMetadatum?.languages?.forEach {
                languages.add(
                    Language.LanguageDescription.parseGQLContent(it)
                )
            }

            return PlaybackMetadatum(
                indicator = PlaybackIndicator.from(playbackMetadatum?.indicator),
                languages = languages
            )
        }

        fun parseGQLContent(
            playbackMetadatum: PlayableContent.PlaybackMetadatum?
        ): PlaybackMetadatum {
            val languages = mutableListOf<Language.LanguageDescription>()
            // This uses the same null handling as the Content overload: missing input gives an
            // empty language list.
            playbackMetadatum?.languages?.forEach {
                languages.add(
                    Language.LanguageDescription.parseGQLContent(it)
                )
            }

            return PlaybackMetadatum(
                indicator = PlaybackIndicator.from(playbackMetadatum?.indicator),
                languages = languages
            )
        }
    }
}
