package evdanix.awl.ui.component.showpage.ui

import evdanix.awl.core.models.PlaybackParams

private class ShowPageViewModelPlaybackStream(private val model: ShowPageViewModel) :
    (Int?, List<PlaybackParams.Track>?, List<PlaybackParams.AuthConstraint>?, List<String>?, String?, String?) -> Unit {
    /** Playback callback */
    override fun invoke(playbackId: Int?, tracks: List<PlaybackParams.Track>?, authConstraints: List<PlaybackParams.AuthConstraint>?, tags: List<String>?, seriesId: String?, seasonId: String?) {
        // A missing playback id becomes 0, so null gives PlaybackParams(0, tracks, ...). The other
        // nullable values pass through as they are.
        model.navigateToPlaybackStream(
            PlaybackParams(
                playbackId ?: 0, tracks,
                authConstraints, tags, seriesId, seasonId)
        )
    }
}
