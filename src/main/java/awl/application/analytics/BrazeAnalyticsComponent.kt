/*
 * Passes user actions to the Braze (Appboy) SDK. On authentication success it switches the Braze
 * user to the signed-in account id. Search, add-to-favourites and remove-from-favourites actions
 * each log a custom event carrying the show name from the metadata bundle. Actions with no show
 * name log nothing.
 */
package awl.application.analytics

import android.content.Context
import android.os.Bundle
import android.view.Display
import awl.application.v4.session.AuthManager
import bond.core.auth.VideoEntitlementsManager
import com.appboy.Appboy
import com.appboy.models.outgoing.AppboyProperties
import javax.inject.Inject

class BrazeAnalyticsComponent @Inject constructor(context: Context, display: Display, authManager: AuthManager, entitlementsManager: VideoEntitlementsManager) : AbstractAnalyticsComponent(display, authManager, entitlementsManager) {
    private var appboy: Appboy = Appboy(context)

    private val watchlistTitle = "watchlist_title"
    private val selectedItem = "selected_item"
    /**
     * Yields the account id as a string, but only when a current profile with a non-null id also
     * exists. The profile id itself never appears in the result.
     */
    private fun getUserID(): String? {
        var userId: String? = null
        authManager.accountId?.let { accountId ->
            authManager.currentProfile?.run {
                if (id != null) {
                    userId = accountId.toString()
                }
            }
        }

        return userId
    }

    override fun onUserAction(metadata: Bundle?, actionName: String?) {
        // A null bundle or a missing "show.name" key gives a null title, so the three title-based
        // branches below then do nothing.
        val title = metadata?.getString("show.name")
        when (actionName) {
            "authentication success" -> {
                getUserID()?.let {
                    // The `!= true` test treats a null currentUser or userId as different, so
                    // changeUser runs then too. It is skipped only when Braze already holds this
                    // exact id.
                    if (appboy.currentUser?.userId?.equals(it) != true)
                        appboy.changeUser(getUserID())
                }

            }
            "searched" -> title?.let { searchResultSelected(it) }
            "add to favourites" -> title?.let { addToWatchList(it) }
            "remove from favourites" -> title?.let { removeFromWatchList(it) }
        }
    }

    override fun onNewScreenLoad(metadata: Bundle) {
        ScreenAnalyticsData(display, metadata, "_", authManager, entitlementsManager)
    }

    private fun logEvent(eventName: String, properties: AppboyProperties) {
        appboy.logCustomEvent(eventName, properties)
    }

    /**
     * Add and remove share the watchlist_title property key and differ only in the event name.
     */
    private fun addToWatchList(title: String) {
        val properties = AppboyProperties()
        properties.addProperty(watchlistTitle, title)
        logEvent("added_to_watchlist", properties)
    }

    private fun removeFromWatchList(title: String) {
        val properties = AppboyProperties()
        properties.addProperty(watchlistTitle, title)
        logEvent("removed_from_watchlist", properties)
    }

    /**
     * Uses the selected_item key, not watchlist_title, under the event name "searched".
     */
    private fun searchResultSelected(title: String) {
        val properties = AppboyProperties()
        properties.addProperty(selectedItem, title)
        logEvent("searched", properties)
    }
}
