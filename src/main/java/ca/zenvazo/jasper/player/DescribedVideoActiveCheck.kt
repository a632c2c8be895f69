package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack

/**
 * Reports the described-video flag of the given audio track.
 */
internal object DescribedVideoActiveCheck : (JasperPlayerTrack.Audio) -> Boolean {
    override operator fun invoke(it: JasperPlayerTrack.Audio): Boolean {
        return it.isDescribedVideo
    }
}
