/*
 * Turns incoming deeplink intents (bell links, global search results, Amazon data strings and
 * scheme/host app links) into item lookups and page changes. Each handler derives an item ID or
 * page path from the intent URI, fetches an ItemDetail through ItemActions, and calls
 * NavigationViewModel.changePage. The Single is returned unsubscribed, so no lookup or navigation
 * happens until the caller subscribes. The saved intent, the item to play and the
 * pending-navigation flag are kept between calls, and clearDeeplinkIntent resets all three before
 * a new attempt.
 */
package axis.androidtv.sdk.app.home.viewmodel

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.provider.BaseColumns
import axis.android.sdk.client.content.itementry.ItemActions
import axis.android.sdk.client.content.itementry.ItemParams
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemSummary
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.flavor.Flavor
import axis.androidtv.sdk.app.googlesearch.AppLinkAction
import axis.androidtv.sdk.app.googlesearch.BrowseAction
import axis.androidtv.sdk.app.googlesearch.PlaybackAction
import axis.androidtv.sdk.app.googlesearch.UnknownAction
import axis.androidtv.sdk.app.launcher.search.data.VideoContract
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel
import bell.util.ConfigUtil
import io.reactivex.Single

class DeeplinkViewModel(
    private val navigationViewModel: NavigationViewModel,
    private val itemActions: ItemActions
) {
    companion object {

        /**
         * Indexes into Uri.pathSegments: segment 0 holds the option and segment 1 holds the ID or
         * page path, so /playback/42 gives option "playback" and ID "42".
         */
        private const val URI_INDEX_OPTION = 0
        private const val URI_INDEX_PATH = 1
        const val UNKNOWN = "unknown"
        const val PLAYBACK = "playback"
        const val BROWSE = "browse"

        /** Pull the Axis ID that is stored somewhere in the Axis ID string */
        internal fun pullAxisId(axisId: String): String {
            // Returns the first underscore-separated piece that parses as an Int, so "abc_123_x"
            // gives "123". It returns an empty string when no piece parses, and toIntOrNull also
            // skips numeric pieces too large for an Int.
            return axisId.split("_")
                .firstOrNull { it.toIntOrNull() != null }
                .orEmpty()
        }
    }

    // Getters
    var itemToPlay: ItemDetail? = null
        private set
    var deepLinkIntent: Intent? = null
        private set
    /**
     * Set to true only after changePage succeeds for a global search result or a playback app
     * link. It stays true until resetDeeplinkNavigationState or clearDeeplinkIntent runs.
     */
    var navigationFromDeeplinkIsPending: Boolean = false
        private set

    /**
     * Handle a bell:// deeplink request
     */
    fun handleBellDeepLink(context: Context, intent: Intent): Single<ItemDetail>? {
        // getId yields null for a missing or non-matching URI, so the whole result is null.
        // Otherwise the item is fetched by custom ID and, on success, the app navigates to its
        // path. This path never sets itemToPlay or the pending flag.
        return (getId(intent.data, context)
            ?.let { getItemDetail(it, itemActions, useCustomId = true) }
            ?.doOnSuccess {
                if (it.path != null) {
                    navigationViewModel.changePage(it.path)
                }else{
                    AxisLogger.instance()
                        .e("TAG_DEEPLINK", "handleBellDeepLink: Unable to open a page, path is null")
                }
            })
    }

    /**
     * Handle a GLOBAL_SEARCH_ACTION deeplink request
     */
    fun handleGlobalSearch(context: Context, intent: Intent) {
        AxisLogger.instance().d("TAG_DEEPLINK", "handleGlobalSearch() called with: intent = $intent")
        // The last path segment is used as the _ID row key in the VideoContract provider.
        val search = intent.data?.lastPathSegment
        VideoContract.VideoEntry.CONTENT_URI.let { contentUri ->
            context.contentResolver?.let { contentResolver ->
                search?.let {
                    // The query asks for the title and video_url columns; getPagePathFromCursor
                    // returns video_url only when exactly one row matches.
                    getPagePathFromCursor(
                        contentResolver.query(
                            contentUri,
                            arrayOf(SearchManager.SUGGEST_COLUMN_TEXT_1, "video_url"),
                            BaseColumns._ID + " = ?",
                            arrayOf(it),
                            null
                        )
                    )
                }
            }
        }
            ?.let { navigationViewModel.changePage(it) }
            ?.takeIf { it }
            ?.let {
                /* Open requested page */
                navigationFromDeeplinkIsPending = true
            }
    }

    /**
     * Handle an Amazon deeplink
     */
    fun handleAmazonIntentDeeplink(activity: Activity, intent: Intent): Intent {
        // The same intent object is changed in place and then stored. As a result,
        // isGlobalSearchIntent returns true afterwards, and the new URI carries the same scheme
        // and host that isGoogleDeeplinkIntent checks. A null dataString leaves both the intent
        // and the saved state untouched.
        val amazonId = intent.dataString
        amazonId?.let {
            val axisItemId = pullAxisId(it)
            val deepLink = Uri.parse(
                activity.getString(
                    R.string.deeplink,
                    activity.getString(R.string.schema),
                    activity.getString(R.string.host),
                    axisItemId
                )
            )

            intent.action = activity.getString(R.string.global_search)
            intent.data = deepLink
            deepLinkIntent = intent
        }
        return intent
    }

    /**
     * Clear any leftover from previous deeplink attempts
     */
    fun clearDeeplinkIntent() {
        deepLinkIntent = null
        itemToPlay = null
        resetDeeplinkNavigationState()
    }

    /**
     * Reset properties for deeplink navigation handling
     */
    fun resetDeeplinkNavigationState() {
        navigationFromDeeplinkIsPending = false
    }

    //<editor-fold desc="Private">

    private fun getPagePathFromCursor(cursor: Cursor?): String? {
        // If cursor failed to retrieve data / or cursor has more than one data row
        return cursor?.use { c ->
            c.count
                .takeIf { it == 1 } // only proceed if count == 1
                ?.let {
                    // A cursor starts before its first row, so moveToFirst is required before
                    // reading. cursor.use closes the cursor on every path, including when the
                    // count is not 1.
                    c.moveToFirst()
                    val columnIndex: Int = c.getColumnIndex("video_url")
                    c.getString(columnIndex)
                }
        }
            .also {
                AxisLogger.instance().d("TAG_DEEPLINK", "getPagePathFromCursor() returned: $it")
            }
    }

    /**
     * Playback is checked before browse, and a missing second segment gives an empty ID, so
     * /playback gives PlaybackAction("").
     */
    private fun extractAction(uri: Uri?): AppLinkAction {
        return when {
            uri == null -> UnknownAction()
            uri.isPlaybackUri() -> PlaybackAction(uri.extractAxisItemId())
            uri.isBrowseUri() -> BrowseAction(uri.extractPagePath())
            else -> UnknownAction()
        }
    }

    private fun getItemDetail(
        id: String,
        itemActions: ItemActions,
        useCustomId: Boolean
    ): Single<ItemDetail> {

        return itemActions.getItem(buildItemParams(id, useCustomId))
    }

    /**
     * split always returns at least one element, so list[0] is safe. For example, if the first
     * segment is "<browse type>_55", the ID returned is "55". A single piece gives null through
     * getOrNull(1).
     */
    private fun getId(uri: Uri?, context: Context): String? {
        return uri?.let {
            val list = uri.extract(URI_INDEX_OPTION).split("_")
            if (list[0] == context.getString(R.string.bell_streamer_type_browse)) {
                list.getOrNull(1)
            } else null
        }
    }

    private fun buildItemParams(id: String, useCustomId: Boolean) = ItemParams(id).apply {
        setUseCustomId(useCustomId)
    }

    private fun Uri.isPlaybackUri(): Boolean {
        return when {
            this.pathSegments.isEmpty() -> false
            else -> PLAYBACK == this.pathSegments[URI_INDEX_OPTION]
        }
    }

    private fun Uri.isBrowseUri(): Boolean {
        return when {
            this.pathSegments.isEmpty() -> false
            else -> BROWSE == this.pathSegments[URI_INDEX_OPTION]
        }
    }

    private fun Uri.extractAxisItemId(): String {
        return this.extract(URI_INDEX_PATH)
    }

    private fun Uri.extractPagePath(): String {
        return this.extract(URI_INDEX_PATH)
    }

    /**
     * Returns an empty string rather than throwing when the index is past the last segment.
     */
    private fun Uri.extract(index: Int): String {
        val pathSegments = this.pathSegments
        val thisExtract =
            if (pathSegments.isNotEmpty() && pathSegments.size > index) {
                pathSegments[index]
            } else {
                ""
            }
        return thisExtract
    }

    //</editor-fold>

    // Helpers
    fun isGlobalSearchIntent(context: Context): Boolean {
        // Reads the saved intent, so it reflects the last saveDeepLinkIntent or
        // handleAmazonIntentDeeplink call.
        return deepLinkIntent?.action == context.getString(R.string.global_search)
    }

    fun isGoogleDeeplinkIntent(context: Context, intent: Intent): Boolean {
        val uri = intent.data
        return uri != null &&
                uri.scheme == context.getString(R.string.schema) &&
                uri.host == context.getString(R.string.host)
    }

    fun handleGoogleDeeplink(intent: Intent): Single<ItemDetail>? {
        val appLinkAction = extractAction(intent.data)

        // Returns null for unknown actions, so callers must handle a null Single as well as a
        // failed one.
        return when (appLinkAction.action) {
            PLAYBACK -> fetchPathAndNavigate((appLinkAction as PlaybackAction).axisItemId, true)
            BROWSE -> fetchPathAndNavigate((appLinkAction as BrowseAction).pagePath, false)
            else -> null
        }
    }

    private fun fetchPathAndNavigate(
        itemId: String?,
        startPlayBack: Boolean
    ): Single<ItemDetail>? {
        // itemToPlay is set whenever a path resolves, for both browse and playback. The pending
        // flag, however, is raised only for playback and only when changePage returns true.
        return itemId?.let { getItemDetail(it, itemActions, false) }
            ?.doOnSuccess { itemDetail ->
                getPath(itemDetail)?.let { path ->
                    itemToPlay = itemDetail

                    if (navigationViewModel.changePage(path) && startPlayBack) {
                        navigationFromDeeplinkIsPending = true
                    }

                } ?: AxisLogger.instance()
                    .e("TAG_DEEPLINK", "handleGoogleDeepLink: Unable to open a page, path is null")
            }
    }

    private fun getPath(itemDetail: ItemDetail): String? {
        // When path is null or empty, a path is built from the last watchPath segment. A movie
        // gives "/MOVIE-type/<id>", an episode uses Flavor.pathType, and any other type gives
        // null, which triggers the error log.
        return if (itemDetail.path.isNullOrEmpty()) {
            itemDetail.watchPath.substringAfterLast('/').let { itemId ->
                when (itemDetail.type) {
                    ItemSummary.TypeEnum.MOVIE -> "/${ItemSummary.TypeEnum.MOVIE}/$itemId"
                    ItemSummary.TypeEnum.EPISODE -> "/${Flavor.pathType}/$itemId"
                    else -> null
                }
            }
        } else {
            itemDetail.path
        }
    }

    fun saveDeepLinkIntent(intent: Intent) {
        AxisLogger.instance().i("TAG_DEEPLINK", "saveDeepLinkIntent: $intent")
        // On Fire TV, a nested Intent in the "deeplink" extra replaces the incoming one; it
        // becomes null if that extra is not an Intent. API 33 and later need the typed
        // getParcelableExtra overload, while older versions cast the result.
        deepLinkIntent = if (ConfigUtil.isFireTv() && intent.hasExtra("deeplink")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("deeplink", Intent::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("deeplink") as? Intent
            }
        } else {
            intent
        }
    }
}
