package evdanix.awl.ui.widget.models

import bond.precious.graphql.fragment.Content.Language
import bond.precious.graphql.type.PlaybackIndicator
import network.api.Content.PlaybackMetaData
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The language rows of an episode card on the show page: playback indicators grouped per language
 * code, in the order the languages first appear.
 */
class EpisodeLanguageMetadataTest {

    private fun lang(code: String?) = Language(code, code?.let { "name of $it" })

    @Test
    fun indicatorsAreGroupedPerLanguageInFirstSeenOrder() {
        val metadata = listOf(
            PlaybackMetaData(PlaybackIndicator.CLOSED_CAPTIONS, listOf(lang("fr"), lang("en"))),
            PlaybackMetaData(null, listOf(lang("de"))),
            PlaybackMetaData(PlaybackIndicator.DESCRIBED_VIDEO, listOf(lang("en"), lang(null))),
            PlaybackMetaData(PlaybackIndicator.AUDIO, listOf(lang("fr"))),
        )

        assertEquals(
            listOf(
                LanguageMetaData("fr", listOf(PlaybackIndicator.CLOSED_CAPTIONS, PlaybackIndicator.AUDIO)),
                LanguageMetaData("en", listOf(PlaybackIndicator.CLOSED_CAPTIONS, PlaybackIndicator.DESCRIBED_VIDEO)),
            ),
            getLanguageMetadata(metadata)
        )
    }
}
