/*
 * Bundles optional callbacks for download actions: managing devices, playing from a download or a
 * stream, and setting a profile's default playback language. Each starts null and must be assigned
 * before use.
 */
package evdanix.awl.ui.widget.models

import evdanix.awl.core.models.PlaybackParams

class DownloadActionEventReceiver {
    var navigateToManageDevices: (() -> Unit)? = null
    var playFromDownloadCallback: ((
        contentId: Int,
        duration: Int,
        deliveryType: String
    ) -> Unit)? = null
    /**
     * Audio tracks and subtitle constraints arrive as separate typed lists; only the alert text
     * may be null.
     */
    var playFromStreamCallback: ((
        periodId: Int,
        playbackAudioLanguages: List<PlaybackParams.Track>,
        playbackSubTitleLanguages: List<PlaybackParams.AuthConstraint>,
        playbackContentTypeFriendly: List<String>,
        playbackAudioLanguageAlertText: String?,
        playbackContentType: String
    ) -> Unit)? = null
    var updateProfileDefaultPlaybackLanguage: ((languageCode: String) -> Unit)? = null
}
