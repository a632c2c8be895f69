package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack

private object ClosedCaptionsActiveCheck : (JasperPlayerTrack.Text) -> Boolean {
    /**
     * Any text track other than the none sentinel counts as captions on.
     */
    override fun invoke(textTrack: JasperPlayerTrack.Text) = textTrack != JasperPlayerTrack.Text.none
}
