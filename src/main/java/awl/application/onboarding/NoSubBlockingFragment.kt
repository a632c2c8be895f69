/*
 * Shows a blocking screen to users without a subscription. Subscribe and restore actions are
 * offered only when there is no current profile or it is the master profile. When in-app purchase
 * is enabled, the content container stays hidden until a subscription-state request returns, and
 * an on-hold result swaps in a different body text. Otherwise the container is shown at once. The
 * options menu hides the search and profile items and adds a logout item that signs out the
 * session.
 */
package awl.application.onboarding

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import awl.application.AbstractWindowActivity
import awl.application.AwlApplication
import awl.application.R
import awl.application.util.MenuUtil

import bond.precious.callback.iap.GetSubscriptionStateCallback
import bond.precious.callback.iap.IAP_SUBSCRIPTION_STATE

import dagger.hilt.android.AndroidEntryPoint

import evdanix.awl.core.application.AppConfig
import evdanix.awl.core.application.BrandConfiguration

import javax.inject.Inject

@AndroidEntryPoint
class NoSubBlockingFragment : Hilt_NoSubBlockingFragment() {

    /**
     * Written in the subscription callback and read later on the main thread in
     * updateWithIAPSubState. It stays false if the request fails or returns null.
     */
    @Volatile
    private var isOnHold = false

    @Volatile
    private var subButton: Button? = null

    @Volatile
    private var restoreButton: Button? = null

    @Volatile
    private var containerView: LinearLayout? = null

    @Volatile
    private var blockerBody: TextView? = null

    @Inject
    lateinit var appConfig : AppConfig

    @Inject
    lateinit var brandConfiguration: BrandConfiguration

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_no_sub_blocker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        containerView = view.findViewById(R.id.containerView)
        blockerBody = view.findViewById<TextView?>(R.id.blocker_body)
        subButton = view.findViewById(R.id.blockerSubNow)
        restoreButton = view.findViewById(R.id.blockerRestorePurchase)
        val application = context?.applicationContext as? AwlApplication
        // If the context is missing or is not an AwlApplication, IAP counts as disabled.
        val isIapEnabled = application != null && application.isIAPEnabled()
        val profile = authManager.currentProfile
        if (profile == null || profile.isMaster) {
            if (isIapEnabled) {
                subButton?.visibility = View.VISIBLE
                // Restore is shown only to DTC users. When IAP is off, both buttons keep their
                // layout visibility, but their click handlers are still set below.
                if (authManager.isDTCUser)
                    restoreButton?.visibility = View.VISIBLE
            }
            subButton?.setOnClickListener {
                // DTC users open the auth activity with the subscribe URI. Everyone else is sent
                // to the configured BDU subscribe URL through browser navigation.
                if (authManager.isDTCUser) {
                    (requireActivity() as AbstractWindowActivity).launchAwlAuthActivity(
                        Uri.parse(resources.getString(evdanix.awl.auth.R.string.uri_subscribe))
                    )
                } else {
                    val subUrl = appConfig.CRAVE_SUBSCRIBE_BDU_URL
                    browserNavigation.navigateTo(
                        subUrl
                    )
                }
            }

            restoreButton?.setOnClickListener {
                (requireActivity() as AbstractWindowActivity).launchAwlAuthActivity(
                    Uri.parse(resources.getString(evdanix.awl.auth.R.string.uri_restore))
                )
            }

        } else {
            // Profiles that are not the master profile get neither button.
            subButton?.visibility = View.GONE
            restoreButton?.visibility = View.GONE
        }


        if (isIapEnabled) {
            checkIAPSubscriptionStatus()
        } else {
            containerView?.visibility = View.VISIBLE
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        MenuUtil.setSearchVisibility(menu, false)
        MenuUtil.setProfileItemVisibility(menu, false)

        super.onPrepareOptionsMenu(menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (menu.findItem(R.id.menu_item_logout) == null) {
            inflater.inflate(R.menu.menu_logout, menu)
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_logout) {
            sessionManager.onSignOut()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun checkIAPSubscriptionStatus() {
        // The progress dialog covers the wait. Both callbacks dismiss it before posting the view
        // update.
        showNetworkProgressDialog(false)
        precious.getIAPSubscriptionState( object : GetSubscriptionStateCallback {
            override fun onRequestSuccess(response: IAP_SUBSCRIPTION_STATE?) {
                dismissNetworkProgressDialog()
                response?.let {
                    isOnHold = response == IAP_SUBSCRIPTION_STATE.ON_HOLD
                }
                // Posting to the main looper runs the view update on the UI thread, whichever
                // thread delivers the callback.
                Handler(Looper.getMainLooper()).post { updateWithIAPSubState() }
            }

            override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {
                dismissNetworkProgressDialog()
                // On error, isOnHold keeps its current value, so the default body text is shown
                // with the container.
                Handler(Looper.getMainLooper()).post { updateWithIAPSubState() }
            }

        })

    }

    private fun updateWithIAPSubState() {
        // The posted update can run after the fragment is detached. The isAdded check guards the
        // resources lookup, which needs an attached fragment.
        if (!isAdded) return
        if (isOnHold)
            blockerBody?.text = resources.getString(R.string.blocker_body_iap)

        containerView?.visibility = View.VISIBLE
    }
}
