package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack

/**
 * True when any text track exists; an empty list gives false.
 */
internal object ClosedCaptionsAvailability : (List<JasperPlayerTrack>) -> Boolean {
    override operator fun invoke(tracks: List<JasperPlayerTrack>): Boolean {
        return tracks.any { it is JasperPlayerTrack.Text }
    }
}
