/*
 * Declares what a language view model needs: streams of the player's tracks and of the current
 * audio and text selections, plus functions that switch each selection.
 */
package ca.zenvazo.jasper.viewmodels.player.language

import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import org.reactivestreams.Publisher

interface JasperLanguageViewModelDependenciesProvider {
    val playerTracks: Publisher<List<JasperPlayerTrack>>
    val selectedAudioTrack: Publisher<JasperPlayerTrack.Audio>
    val setAudioTrack: (JasperPlayerTrack.Audio) -> Unit
    val selectedTextTrack: Publisher<JasperPlayerTrack.Text>
    val setTextTrack: (JasperPlayerTrack.Text) -> Unit
}
