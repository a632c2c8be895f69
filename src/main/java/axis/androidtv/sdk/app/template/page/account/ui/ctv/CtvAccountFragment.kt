/*
 * Sets up the account page's channel grids and toggles the sign-in and subscribe buttons depending
 * on whether the user is authorized. The missing-channels section appears only when the interactor
 * returns a non-empty list. When the page is authorized, the channel grids are rebuilt each time
 * the page view model reports that the current profile was updated. That subscription is kept in
 * disposables.
 */
package axis.androidtv.sdk.app.template.page.account.ui.ctv

import axis.android.sdk.client.account.profile.ProfileModel
import axis.androidtv.sdk.app.databinding.PartialAccountPageSubscriptionsBinding
import axis.androidtv.sdk.app.extension.gone
import axis.androidtv.sdk.app.extension.visible
import axis.androidtv.sdk.app.template.page.account.ui.BaseAccountFragment
import axis.androidtv.sdk.app.utils.setAnnouncementWithButtonText
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate

class CtvAccountFragment: BaseAccountFragment() {

    val binding by FragmentViewBindingDelegate(PartialAccountPageSubscriptionsBinding::bind)

    override fun initializeSubscriptionsAndChannels() {
        with(binding) {

            // subscriptions & channels
            listAvailableChannels.layoutManager = getGridLayoutManager()
            listMissingChannels.layoutManager = getGridLayoutManager()

            // The adapter flag is true for available channels and false for missing ones, so the
            // two grids are built in different modes.
            listAvailableChannels.adapter = getChannelsAdapter(accountInteractor.getAvailableSubscriptionTypes(), true)

            // The missing-channels grid, lock icon and label are shown together only for a
            // non-null, non-empty list. A null interactor, a null result or an empty list all
            // reach the run block, which hides all three.
            accountInteractor?.getMissingSubscriptionTypes()?.takeIf { it.isNotEmpty() }?.let {
                visible(listMissingChannels, lockIcon, txtMissingChannels)
                listMissingChannels.adapter = getChannelsAdapter(it, false)
            } ?: run {
                listMissingChannels.gone()
                lockIcon.gone()
                txtMissingChannels.gone()
            }
        }
    }

    override fun bindPageAuthorized() {
        super.bindPageAuthorized()
        setAnnouncementWithButtonText(
            txtSupport,
            txtHelp,
            txtVersion,
            txtSignIn,
            txtSubscribe,
            txtSignOut
        )

        // Authorized users see neither the sign-in nor the subscribe button, and each is hidden
        // along with its spacer.
        gone(txtSignIn, spaceSignIn, txtSubscribe, spaceSubscribe)

        // Only CURRENT_PROFILE_UPDATED actions pass the filter, so the grids follow the active
        // profile's subscriptions. Every call to this method adds another subscription.
        disposables.add(pageViewModel.updateAction
            .filter { it == ProfileModel.Action.CURRENT_PROFILE_UPDATED }
            .subscribe { initializeSubscriptionsAndChannels() })
    }

    override fun bindPageUnauthorized() {
        super.bindPageUnauthorized()

        // Unauthorized users get sign-in with its spacer, while subscribe stays hidden.
        visible(txtSignIn, spaceSignIn)

        gone(txtSubscribe, spaceSubscribe)
    }
}
