package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack

/**
 * Only audio tracks count; an empty or text-only list gives false.
 */
internal object DescribedVideoAvailability : (List<JasperPlayerTrack>) -> Boolean {
    override operator fun invoke(tracks: List<JasperPlayerTrack>): Boolean {
        return tracks.filterIsInstance<JasperPlayerTrack.Audio>().any { it.isDescribedVideo }
    }
}
