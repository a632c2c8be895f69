/*
 * Builds shelf-tracking records and analytics screen names. createShelfTracking returns a new
 * ShelfTracking and also keeps it as the shared shelfTracking value until clearShelfTracking sets
 * it to null. getPageName picks one of three buildScreenName forms, each prefixed with
 * getAdobeAppName.
 */
package axis.androidtv.sdk.app.utils

import axis.android.sdk.client.shelftracking.ShelfTracking
import axis.android.sdk.service.model.Page
import axis.androidtv.sdk.app.adobeanalytics.model.ScreenType
import axis.androidtv.sdk.app.adobeanalytics.model.getAdobeAppName
import bell.util.ConfigUtil

object ShelfTrackingUtil {
    const val H3_CUSTOM_ID = "h3_custom_id"
    const val HORIZONTAL_POS = "horizontal_pos"

    const val SHELF_NAME_FOR_HERO = "Hero"
    const val HOME_PAGE_KEY = "Home"
    const val MOVIES_PAGE_KEY = "Movies"
    const val TV_SHOWS_PAGE_KEY = "TV"
    const val MY_CRAVINGS_KEY = "MyCravings"
    /**
     * Only this object can assign it, through createShelfTracking and clearShelfTracking.
     */
    var shelfTracking: ShelfTracking? = null
        private set

    private val pageMap = hashMapOf<String, ScreenType>(
        HOME_PAGE_KEY to ScreenType.HOME,
        MOVIES_PAGE_KEY to ScreenType.MOVIES,
        TV_SHOWS_PAGE_KEY to ScreenType.SHOWS_TAB,
        MY_CRAVINGS_KEY to ScreenType.MY_CRAVINGS
    )


    fun createShelfTracking(
        horizontalPos: Int,
        verticalPos: Int,
        rowId: String?,
        collectName: String?,
        videoId: String?,
        name: String?
    ): ShelfTracking {
        return ShelfTracking().apply {
            horizontalPosition = horizontalPos
            verticalPosition = verticalPos
            collectionId = rowId
            pageName = name
            collectionName = collectName
            mediaId = videoId
        }.also { this.shelfTracking = it }
    }

    /**
     * On Crave, with both screenType and categoryName set, the result is app, screen value and
     * category joined by colons. Otherwise a key found in pageMap, such as "Movies", gives the app
     * name and the ScreenType.MOVIES value. Otherwise categoryName alone is used, and with none of
     * these the result is an empty string.
     */
    fun getPageName(pageKey: String?, categoryName: String?, screenType: ScreenType?): String {
        return if (ConfigUtil.isCrave() && screenType != null && categoryName != null) {
            buildScreenName(screenType,categoryName)
        } else if (pageKey != null && pageMap.containsKey(pageKey)) {
            buildScreenName(pageMap[pageKey])
        } else {
            categoryName?.let { buildScreenName(it) } ?: ""
        }
    }

    fun clearShelfTracking() {
        shelfTracking = null
    }

    fun getCategoryName(page: Page, categoryName: String): String {
        // Uses the first metadata keyword with spaces turned into hyphens, so "Top Picks" becomes
        // "Top-Picks". Null metadata or null or empty keywords fall back to categoryName.
        return page.metadata?.keywords?.firstOrNull()?.replace(" ", "-") ?: categoryName
    }


    private fun buildScreenName(pageType: ScreenType?): String {
        return "$getAdobeAppName:${pageType?.value}"
    }

    private fun buildScreenName(categoryName: String): String {
        return "$getAdobeAppName:$categoryName"
    }

    private fun buildScreenName(screenType: ScreenType ,categoryName: String): String {
        return "$getAdobeAppName:${screenType.value}:$categoryName"
    }
}
