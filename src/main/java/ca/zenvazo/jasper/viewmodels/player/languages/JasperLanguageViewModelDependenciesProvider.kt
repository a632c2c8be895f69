/*
 * Declares what the language overlay needs from the player: streams of the tracks and of the
 * current selections, and setter functions through which a chosen audio or text track is applied.
 */
package ca.zenvazo.jasper.viewmodels.player.languages

import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack

import org.reactivestreams.Publisher

interface JasperLanguageViewModelDependenciesProvider {
    val playerTracks: Publisher<List<JasperPlayerTrack>>
    val selectedAudioTrack: Publisher<JasperPlayerTrack.Audio>
    val selectedTextTrack: Publisher<JasperPlayerTrack.Text>
    val setAudioTrack: (JasperPlayerTrack.Audio) -> Unit
    val setTextTrack: (JasperPlayerTrack.Text) -> Unit
}
