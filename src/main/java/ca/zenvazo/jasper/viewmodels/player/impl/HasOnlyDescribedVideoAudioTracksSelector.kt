/*
 * Reports whether every audio track is described video. An empty list gives false, since all alone
 * would return true for it.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack

internal object HasOnlyDescribedVideoAudioTracksSelector : (List<JasperPlayerTrack.Audio>) -> Boolean {
    override fun invoke(audioTracks: List<JasperPlayerTrack.Audio>): Boolean {
        return audioTracks.isNotEmpty() && audioTracks.all { it.isDescribedVideo }
    }
}
