/*
 * Says whether a page path is one of the two live paths, by exact string match.
 */
package axis.android.sdk.common.constants

object PageUrlUtil {
    const val LIVE_PAGE_PATH = "/live"
    const val CTV_LIVE_PAGE_PATH = "/on-air"

    @JvmStatic
    fun isPageLive(path: String): Boolean {
        return path == LIVE_PAGE_PATH || path == CTV_LIVE_PAGE_PATH
    }
}
