/*
 * Maps each show-page playback route to its path: streaming or offline video.
 */
package evdanix.awl.ui.component.showpage.utils

enum class ShowpageNavPath(val path: String) {
    PLAYBACK_STREAM("video/stream"),
    PLAYBACK_OFFLINE("video/offline"),
}
