/*
 * Builds a bookmark from the model's title, media and duration plus the given episode and
 * position, then saves it through the model's bookmark sync manager.
 */
package evdanix.awl.player.jasper

import evdanix.awl.player.bookmarksyncmng.BookmarkSyncMng
import java.util.Locale
import network.data.apiclients.reco.RecoApiClient

suspend fun SaveBookmarkAtPosition(
    model: JasperViewModel,
    seasonNumber: Int,
    episodeNumber: Int,
    positionInSeconds: Int,
    currentContentId: Int
) {
    val bookmarkSyncMng: BookmarkSyncMng = model.bookmarkSyncMng
    val mediaId = model.mediaId
    val duration = model.durationInSeconds
    // Wall-clock milliseconds marking when the bookmark was taken, not a playback time.
    val currentTimeForLocalBookmark = System.currentTimeMillis()
    // Locale.ROOT keeps the lowercasing the same whatever the device language is.
    val contentType = model.contentType.lowercase(Locale.ROOT)
    bookmarkSyncMng.save(
        RecoApiClient.Bookmark(
            offset = positionInSeconds,
            durationInSeconds = duration,
            mediaId = mediaId,
            timestamp = currentTimeForLocalBookmark,
            contentType = contentType,
            title = model.title,
            seasonNumber = seasonNumber.toString(),
            episodeNumber = episodeNumber.toString()
        ).apply {
            // The content id is set as a property after construction rather than through the
            // constructor arguments.
            contentId = currentContentId
        }
    )
}
