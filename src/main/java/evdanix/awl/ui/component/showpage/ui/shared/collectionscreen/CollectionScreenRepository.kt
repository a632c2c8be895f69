/*
 * Fetches one page of a collection through Precious and turns it into a UI-facing result.
 * getCollectionPageUI runs the fetch on the IO dispatcher and passes network errors through as
 * CollectionPageUI.Error. On success it keeps only the first non-empty list, checking collections,
 * then search media, content, episode info and mobile links in that order. Whichever list wins,
 * the three paging totals come straight from the page response. If every list is empty, the result
 * is an Error with code 0.
 */
package evdanix.awl.ui.component.showpage.ui.shared.collectionscreen

import bond.precious.Precious
import evdanix.awl.extensions.Ext
import evdanix.awl.ui.widget.toAxisContentUI
import evdanix.awl.ui.widget.toLinkUI
import evdanix.awl.ui.widget.rotator.ContentDataUI
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.api.CollectionIdParams
import network.api.CollectionPageContent
import network.api.getCollectionItems

class CollectionScreenRepository @Inject constructor(
    private val precious: Precious
) {

    /**
     * Callers can invoke this from any dispatcher because the body switches to IO itself. Only one
     * item type ends up in resultList, so a page that carries collections never shows its media or
     * links.
     */
    suspend fun getCollectionPageUI(
        collectionIdParams: CollectionIdParams,
        pageNum: Int
    ): CollectionPageUI =
        withContext(Dispatchers.IO) {
            val content = precious.getCollectionItems(collectionIdParams, pageNum)
            when (content) {
                is CollectionPageContent.Error -> CollectionPageUI.Error(content.code, content.message)
                is CollectionPageContent.Success -> {
                    // Try collections first
                    val collectionItems = content.collectionPage.collectionList.map { item ->
                        ContentDataUI.CollectionUI(item.collectionId, item.thumbnailUrl, Ext.orDef(item.title, ""))
                    }
                    // return@withContext leaves the whole IO block with this value and skips the
                    // later fallbacks; a null title was turned into an empty string above.
                    if (collectionItems.isNotEmpty()) {
                        return@withContext CollectionPageUI.Success(collectionItems, content.collectionPage.totalItemCount, content.collectionPage.totalPageItemCount, content.collectionPage.totalPageCount)
                    }
                    // Fall back to search media
                    val searchMediaItems = content.collectionPage.searchMediaList.mapNotNull { searchMedia ->
                        ContentDataUI.PosterUI.fromSearchMedia(searchMedia)
                    }
                    // mapNotNull drops media that fromSearchMedia cannot convert, so a list of
                    // three entries that all convert to null counts as empty and falls through to
                    // content.
                    if (searchMediaItems.isNotEmpty()) {
                        return@withContext CollectionPageUI.Success(searchMediaItems, content.collectionPage.totalItemCount, content.collectionPage.totalPageItemCount, content.collectionPage.totalPageCount)
                    }
                    // Fall back to content
                    val contentItems = content.collectionPage.contentList.map { c ->
                        c.toAxisContentUI(null, null)
                    }
                    if (contentItems.isNotEmpty()) {
                        return@withContext CollectionPageUI.Success(contentItems, content.collectionPage.totalItemCount, content.collectionPage.totalPageItemCount, content.collectionPage.totalPageCount)
                    }
                    // Fall back to episode info
                    val episodeItems = content.collectionPage.episodeInfoList.map { ep ->
                        ep.content.toAxisContentUI(ep.episodeNum, ep.seasonNum)
                    }
                    // Episode and season numbers go into the UI item here, while the plain content
                    // branch passes null for both.
                    if (episodeItems.isNotEmpty()) {
                        return@withContext CollectionPageUI.Success(episodeItems, content.collectionPage.totalItemCount, content.collectionPage.totalPageItemCount, content.collectionPage.totalPageCount)
                    }
                    // Fall back to mobile links
                    val linkItems = content.collectionPage.mobileLinkList.map { link ->
                        link.toLinkUI()
                    }
                    // Getting past this check means all five lists mapped to nothing, and the
                    // block ends in the code-0 Error.
                    if (linkItems.isNotEmpty()) {
                        return@withContext CollectionPageUI.Success(linkItems, content.collectionPage.totalItemCount, content.collectionPage.totalPageItemCount, content.collectionPage.totalPageCount)
                    }
                    // No valid data found in any field, show error
                    CollectionPageUI.Error(0, "No valid content found")
                }
            }
        }

    sealed class CollectionPageUI {
        data class Error(
            val code: Int,
            val message: String?
        ) : CollectionPageUI()

        /**
         * The totals are copied from the page response as they are, so they need not match the
         * size of resultList.
         */
        data class Success(
            val resultList: List<ContentDataUI>,
            val totalItemCount: Int,
            val totalPageItemCount: Int,
            val totalPageCount: Int,
        ) : CollectionPageUI()
    }
}
