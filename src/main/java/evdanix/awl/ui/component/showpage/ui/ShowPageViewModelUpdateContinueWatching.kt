/*
 * Extension that refreshes the shared continue-watching state from loaded media info.
 */
package evdanix.awl.ui.component.showpage.ui

import evdanix.awl.ui.component.showpage.data.model.MediaInfo
import evdanix.awl.ui.component.showpage.ui.model.ShowPageSharedStates

fun ShowPageSharedStates.updateContinueWatching(mediaInfo: MediaInfo) {
    // Uses firstPlayableContent only when continueWatchingContent is null.
    updateContinueWatching(mediaInfo.continueWatchingContent ?: mediaInfo.firstPlayableContent)
}
