package evdanix.awl.ui.component.showpage.ui

import evdanix.awl.extensions.orDef

private class ShowPageViewModelPlaybackOffline(private val model: ShowPageViewModel) :
    (playbackId: Int?, trackId: Int, contentType: String) -> Unit { // play asset callback
    override fun invoke(
        playbackId: Int?,
        trackId: Int,
        contentType: String,
    ) {
        // A null playback id is replaced by 0 before navigating.
        model.navigateToPlaybackOffline(playbackId.orDef(0), trackId, contentType)
    }
}
