/*
 * Checks how JasperContentMetadata builds its display title from a content item and an optional
 * custom metadata override, and how it turns rating-warning codes into English maturity text. The
 * metadata helper fixes the package id and the duration, so each assertion varies only the item
 * and the override.
 */
package ca.zenvazo.jasper.player.models

import ca.zenvazo.jasper.api.capi.models.JasperContentItem
import ca.zenvazo.jasper.api.capi.models.JasperCustomMetadata
import ca.zenvazo.jasper.api.model.JasperMedia
import ca.zenvazo.jasper.api.model.JasperRatingWarning
import ca.zenvazo.jasper.api.model.JasperSeason
import org.junit.Assert.assertEquals
import org.junit.Test

class JasperContentMetadataTitleTest {
    /**
     * A series episode in season 2, episode 5, so the expected titles read S2 E5 before the
     * episode name. The later cases derive variants of it with copy.
     */
    private val episode = JasperContentItem(
        id = "42",
        name = "Pilot",
        media = JasperMedia(mediaName = "Show", type = JasperMedia.Type.SERIES),
        season = JasperSeason(id = "s2", number = 2),
        episode = 5
    )

    private fun metadata(item: JasperContentItem, override: JasperCustomMetadata? = null) =
        JasperContentMetadata(contentItem = item, contentPackageId = "p", durationInSeconds = 60f, customMetadataOverride = override)

    @Test
    fun titleCarriesSeasonAndEpisodeOfEpisodesAndOverrides() {
        // The series name is joined to the rest by a non-breaking hyphen (U+2011), while the
        // subtitle case below joins with a plain hyphen.
        assertEquals("Show \u2011 S2 E5 Pilot", metadata(episode).titleWithSeasonAndEpisode)
        // An override title replaces the series name but keeps the season and episode.
        assertEquals("Other \u2011 S2 E5 Pilot", metadata(episode, JasperCustomMetadata(title = "Other")).titleWithSeasonAndEpisode)
        // A non-blank override subtitle wins over the episode format.
        assertEquals("Other - Special", metadata(episode, JasperCustomMetadata(title = "Other", subtitle = "Special")).titleWithSeasonAndEpisode)
        // Without a season the S/E part is left out.
        assertEquals("Show \u2011 Pilot", metadata(episode.copy(season = null)).titleWithSeasonAndEpisode)
        // A movie shows its own name.
        assertEquals("Film", metadata(JasperContentItem(id = "7", name = "Film")).titleWithSeasonAndEpisode)
    }

    @Test
    fun maturityWarningsNameTheKnownCodesOnly() {
        val film = JasperContentItem(id = "7", name = "Film", ratingWarnings = listOf(JasperRatingWarning("V"), JasperRatingWarning("D")))
        // Of the two codes only V gives text, so the expected result is a single name with no
        // separator.
        assertEquals("Violence", metadata(film).maturityWarningsEn)
    }
}
