/*
 * Keeps forced narrative subtitles in step with the audio language when the user changes text or
 * audio. Both functions read only the first value of each publisher through a Promise. They report
 * their choice through the setTextTrack callback and do not touch the player. A forced track is
 * one whose language equals the audio language and whose subtitle type is FORCED_NARRATIVES.
 */
package ca.zenvazo.jasper.viewmodels.player.language.impl

import ca.zenvazo.jasper.player.models.tracks.JasperPlayerSubtitleType
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack

import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise

import org.reactivestreams.Publisher

object JasperTextTrackSelectionHelper {
    internal fun setTextTrackByTextSelection(
        textTracks: Publisher<List<JasperPlayerTrack.Text>>,
        currentTextTrack: JasperPlayerTrack.Text,
        selectedTextTrack: JasperPlayerTrack.Text,
        selectedAudioTrack: Publisher<JasperPlayerTrack.Audio>,
        setTextTrack: (JasperPlayerTrack.Text) -> Unit
    ) {
        // Waits until both publishers have a value and uses only the first combined pair, so later
        // track changes do not run this selection again.
        Promise.from(selectedAudioTrack.safeCombine(textTracks)).onSuccess { (audioTrack: JasperPlayerTrack.Audio, tracks: List<JasperPlayerTrack.Text>) ->
            val isNoneTrack = currentTextTrack == JasperPlayerTrack.Text.none
            val forcedTextTrack = tracks
                .firstOrNull { it.language == audioTrack.language && it.subtitleType == JasperPlayerSubtitleType.FORCED_NARRATIVES }

            // Nothing to do when the track is unchanged, or when turning text off would just reselect the forced narrative track
            if (selectedTextTrack != currentTextTrack && (!isNoneTrack || forcedTextTrack != selectedTextTrack)) {
                // Turning text off falls back to the forced track for the audio language: with
                // audio fr and a French forced track, that track is set instead of none.
                if (isNoneTrack && forcedTextTrack != null) {
                    setTextTrack(forcedTextTrack)
                } else {
                    setTextTrack(currentTextTrack)
                }
            }
        }
    }

    internal fun setForcedNarrativeTrackByAudioSelection(
        textTracks: Publisher<List<JasperPlayerTrack.Text>>,
        selectedTextTrack: Publisher<JasperPlayerTrack.Text>,
        audioTrackLanguage: String,
        setTextTrack: (JasperPlayerTrack.Text) -> Unit
    ) {
        Promise.from(selectedTextTrack).onSuccess { selected ->
            val isNoneTrack = selected == JasperPlayerTrack.Text.none
            val isForcedNarrative = selected.subtitleType == JasperPlayerSubtitleType.FORCED_NARRATIVES
            val isSelectedTrackAudioLanguageDiff = selected.language != audioTrackLanguage

            // Replaces the text track only when nothing is shown or a forced track no longer
            // matches the audio. For example, forced en with new audio fr becomes forced fr, or
            // none if fr has no forced track, while a regular subtitle choice is kept.
            if (isNoneTrack || (isForcedNarrative && isSelectedTrackAudioLanguageDiff)) {
                Promise.from(textTracks).onSuccess { tracks ->
                    setTextTrack(
                        tracks.find {
                            it.language == audioTrackLanguage && it.subtitleType == JasperPlayerSubtitleType.FORCED_NARRATIVES
                        } ?: JasperPlayerTrack.Text.none
                    )
                }
            }
        }
    }
}
