/*
 * Groups nullable callbacks for streaming, download playback, setting the default playback
 * language and managing devices.
 */
package evdanix.awe.core.ui.common.presentation.models

import evdanix.awl.core.models.PlaybackParams

/**
 * Callbacks invoked by download actions.
 */
class DownloadActionEventReceiver {
    /**
     * Receives a stream's media id, tracks, auth constraints, parental ratings, source and URL in
     * one call.
     */
    var playFromStreamCallback: (
        (
        mediaId: Int,
        tracks: List<PlaybackParams.Track>,
        authConstraints: List<PlaybackParams.AuthConstraint>,
        parentalControlRatings: List<String>,
        source: String,
        url: String
    ) -> Unit
    )? =
        null
    /**
     * Download playback is keyed by media id and asset id instead of a URL.
     */
    var playFromDownloadCallback: ((mediaId: Int, assetId: Int, source: String) -> Unit)? = null
    var updateProfileDefaultPlaybackLanguage: (
        (
        source: String
    ) -> Unit
    )? =
        null
    var navigateToManageDevices: (() -> Unit)? = null
}
