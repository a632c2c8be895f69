/*
 * Exercises the helper that picks which text track to set, through a setter callback, when the
 * captions or the audio language change. All calls use one list holding French captions plus
 * French and English forced narratives. Each call's chosen tracks are gathered in a list, so an
 * empty list means nothing was set.
 */
package ca.zenvazo.jasper.viewmodels.player.language.impl

import ca.zenvazo.jasper.player.models.tracks.JasperPlayerSubtitleType
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import com.mirego.trikot.streams.reactive.just
import org.junit.Assert.assertEquals
import org.junit.Test

class JasperTextTrackSelectionHelperTest {
    private val frenchAudio = JasperPlayerTrack.Audio("fr", isDescribedVideo = false, isSurroundSound = false)
    private val frenchCaptions = JasperPlayerTrack.Text("fr", trackId = "cc-fr", subtitleType = JasperPlayerSubtitleType.CLOSED_CAPTIONS)
    private val frenchForced = JasperPlayerTrack.Text("fr", trackId = "fn-fr", subtitleType = JasperPlayerSubtitleType.FORCED_NARRATIVES)
    private val englishForced = JasperPlayerTrack.Text("en", trackId = "fn-en", subtitleType = JasperPlayerSubtitleType.FORCED_NARRATIVES)
    private val tracks = just(listOf(frenchCaptions, frenchForced, englishForced))

    @Test
    fun turningCaptionsOffKeepsTheForcedNarrativeOfTheAudioLanguage() {
        val set = ArrayList<JasperPlayerTrack.Text>()
        // With none as the new selection and French captions before it, the helper sets the forced
        // narrative that matches the French audio.
        JasperTextTrackSelectionHelper.setTextTrackByTextSelection(tracks, JasperPlayerTrack.Text.none, frenchCaptions, just(frenchAudio)) { set.add(it) }
        assertEquals(listOf(frenchForced), set)

        set.clear()
        // Selecting French captions again sets them as they are.
        JasperTextTrackSelectionHelper.setTextTrackByTextSelection(tracks, frenchCaptions, JasperPlayerTrack.Text.none, just(frenchAudio)) { set.add(it) }
        assertEquals(listOf(frenchCaptions), set)
    }

    @Test
    fun changingAudioLanguageSwitchesTheForcedNarrativeTrack() {
        val set = ArrayList<JasperPlayerTrack.Text>()
        // The French forced narrative is current and the audio turns to en, so the English forced
        // narrative replaces it.
        JasperTextTrackSelectionHelper.setForcedNarrativeTrackByAudioSelection(tracks, just(frenchForced), "en") { set.add(it) }
        assertEquals(listOf(englishForced), set)

        set.clear()
        // Captions chosen by the viewer stay when the audio changes.
        JasperTextTrackSelectionHelper.setForcedNarrativeTrackByAudioSelection(tracks, just(frenchCaptions), "en") { set.add(it) }
        assertEquals(emptyList<JasperPlayerTrack.Text>(), set)
    }
}
