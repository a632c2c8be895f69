/*
 * Stores a bookmark's playback offset for its content id in the offline download store.
 */
package awl.application.viewmodel

import ca.zenvazo.lib.bond.offline.OfflineDownload
import evdanix.awl.extensions.orDef
import network.data.apiclients.reco.RecoApiClient

/**
 * Invoked to set a bookmark's playback position
 */
internal object SetBookmarkPlaybackPosition : (RecoApiClient.Bookmark) -> Unit {

    override fun invoke(bookmark: RecoApiClient.Bookmark) {
        // Nulls pass through orDef and become its default values.
        OfflineDownload.setPlaybackPosition(
            bookmark.contentId.orDef(),
            bookmark.offset.orDef()
        )
    }
}
