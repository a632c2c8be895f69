/*
 * Forwards selected user actions to Braze as custom events and keeps Braze's current user in step
 * with the signed-in account. The Braze instance is configured and fetched once per component, at
 * construction. onUserAction maps the action name to an event, and the private helpers attach one
 * named property each before logging through that instance. Auth success and completed purchases
 * switch the Braze user when its id differs, and other actions are ignored.
 */
package evdanix.awl.analytics

import android.content.Context
import android.os.Bundle
import android.view.Display
import bond.core.auth.VideoEntitlementsManager
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.braze.models.outgoing.BrazeProperties
import dagger.hilt.android.qualifiers.ApplicationContext
import evdanix.awl.core.session.AuthManager
import java.lang.ref.WeakReference
import javax.inject.Inject

class BrazeAnalyticsComponent @Inject constructor(
    @ApplicationContext context: Context,
    display: Display,
    authManager: AuthManager,
    entitlementsManager: VideoEntitlementsManager
) : AbstractAnalyticsComponent(display, authManager, entitlementsManager) {

    private val appContextRef = WeakReference(context)

    /**
     * configure runs before getInstance so that the returned instance uses this config, with push
     * deep links handled by the SDK.
     */
    val instance : Braze = Braze.run {
        configure(context, BrazeConfig.Builder()
            .setHandlePushDeepLinksAutomatically(true)
            .build())
        getInstance(context)
    }


    private val watchlistTitle: String = "watchlist_title"
    private val selectedItem: String = "selected_item"
    private val googlePurchase: String = "google_purchase"
    private val plan: String = "plan"
    /**
     * Yields the account id only when a current profile with an id exists, and null otherwise.
     */
    private fun getUserID(): String? {
        val info = authManager.accountId
        return if (info != null && authManager.currentProfile?.id != null)
            info
        else
            null
    }
    override fun onUserAction(metadata: Bundle?, actionName: String?) {
        val showTitle = metadata?.getString("show.name")
        val analyticsValue = Tag.AnalyticsValues.from(actionName)
        when (analyticsValue) {
            Tag.AnalyticsValues.AUTH_SUCCESS -> {

                // Skips changeUser when Braze already has this id; a missing Braze user compares
                // unequal, so the user is switched. The return leaves onUserAction.
                getUserID()?.let { user ->
                    if (instance.currentUser?.userId.equals(user)) return
                    else
                        instance.changeUser(getUserID())
                }
            }
            Tag.AnalyticsValues.SHOW_ACTION_ADD_WATCHLIST -> {
                // Watchlist and search events are logged only when the metadata carries a
                // show.name value.
                showTitle?.let {
                    addToWatchList(showTitle)
                }
            }
            Tag.AnalyticsValues.SHOW_ACTION_REMOVE_WATCHLIST -> {
                showTitle?.let {
                    removeFromWatchList(showTitle)
                }
            }
            Tag.AnalyticsValues.SEARCHED -> {
                showTitle?.let {
                    searchResultSelected(showTitle)
                }
            }
            Tag.AnalyticsValues.PURCHASE_COMPLETE -> {
                // Both values come from metadata and may be null; purchaseCompleted handles each
                // case.
                purchaseCompleted(metadata?.getString("account.id"), metadata?.getString("plan"))
            }
            else -> {}
        }
    }
    override fun onNewScreenLoad(metadata: Bundle) {
        // The context is held weakly, so once it has been collected the screen load is skipped.
        val context = appContextRef.get() ?: return

        ScreenAnalyticsData(display,metadata, "_", authManager, context)
    }

    private fun logEvent(eventName: Tag.AnalyticsValues, properties: BrazeProperties) {
        // The event's raw value becomes the Braze custom event name.
        instance.logCustomEvent(eventName.rawValue, properties)
    }

    private fun addToWatchList(title: String) {
        logEvent(
            Tag.AnalyticsValues.ADD_WATCHLIST,
            BrazeProperties().addProperty(watchlistTitle, title)
        )
    }

    private fun removeFromWatchList(title: String) {
        logEvent(
            Tag.AnalyticsValues.REMOVE_WATCHLIST,
            BrazeProperties().addProperty(watchlistTitle, title)

        )
    }

    private fun searchResultSelected(title: String) {
        logEvent(
            Tag.AnalyticsValues.SEARCHED,
            BrazeProperties().addProperty(selectedItem, title)
        )
    }

    private fun purchaseCompleted(accountId: String?, productId: String?) {
        // A null account id leaves the Braze user unchanged, but the purchase is still logged.
        accountId?.let {
            if (!instance.currentUser?.userId.equals(accountId))
                instance.changeUser(accountId)
        }
        val properties = BrazeProperties()

        properties.addProperty(googlePurchase, true)
        properties.addProperty(plan, productId)

        instance.logCustomEvent(
            Tag.AnalyticsValues.PURCHASE.rawValue,
            properties
        )
    }
}
