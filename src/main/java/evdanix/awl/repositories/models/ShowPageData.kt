/*
 * Groups a show page's metadata, bookmarks, continue-watching state and media info; every property
 * has a default, so ShowPageData() gives an empty page.
 */
package evdanix.awl.repositories.models

data class ShowPageData(
        val metaData: ShowPageMetaData = ShowPageMetaData(),
        val bookmarks: List<Bookmark> = emptyList(),
        val continueWatchingData: ContinueWatching = ContinueWatching(),
        val mediaInfo: MediaInfo = MediaInfo()
)
