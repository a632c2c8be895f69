/*
 * Sets the shared continue-watching state from the media, falling back to its first playable
 * content when continue-watching content is null.
 */
package evdanix.awl.ui.component.showpage.ui

import evdanix.awl.ui.component.showpage.data.model.MediaInfo
import evdanix.awl.ui.component.showpage.ui.model.ShowPageSharedStates

suspend fun ShowPageSharedStates.updateContinueWatchingContent(mediaInfo: MediaInfo) {
    updateContinueWatching(mediaInfo.continueWatchingContent ?: mediaInfo.firstPlayableContent)
}
