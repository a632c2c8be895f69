/*
 * Checks how the stream's text and audio tracks are cut down to the list offered for language
 * choice.
 */
package ca.zenvazo.jasper.viewmodels.player.languages

import ca.zenvazo.jasper.player.models.tracks.JasperPlayerSubtitleType
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import org.junit.Assert.assertEquals
import org.junit.Test

class JasperLanguageExtensionTest {
    private fun text(language: String, id: String, isWebVTT: Boolean? = null) =
        JasperPlayerTrack.Text(language, trackId = id, isWebVTT = isWebVTT, subtitleType = JasperPlayerSubtitleType.CLOSED_CAPTIONS)

    private fun audio(language: String, id: String, isDescribedVideo: Boolean = false) =
        JasperPlayerTrack.Audio(language, isDescribedVideo = isDescribedVideo, isSurroundSound = false, trackId = id)

    @Test
    fun theStreamTrackListKeepsOneTrackPerLanguagePreferringWebVttAndDropsUndefinedLanguages() {
        // Traced through: fr and FR count as one language, and the WebVTT track wins over both
        // plain ones. The und and blank languages are dropped. The second main en audio duplicates
        // the first, while the described-video track stays as its own entry.
        val tracks = listOf(
            text("fr", "fr-608"),
            text("FR", "fr-vtt", isWebVTT = true),
            text("fr", "fr-608-again"),
            text("und", "unknown"),
            audio("en", "en-main"),
            audio("en", "en-main-copy"),
            audio("en", "en-dv", isDescribedVideo = true),
            audio("", "blank")
        )

        val filtered = filterDuplicateAndInvalidTracks(tracks)

        // The en tracks come before the fr one here, unlike the input order.
        assertEquals(listOf("en-main", "en-dv", "fr-vtt"), filtered.map { it.trackId })
    }
}
