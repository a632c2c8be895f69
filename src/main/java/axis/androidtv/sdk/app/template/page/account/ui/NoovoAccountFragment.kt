/*
 * Fills the account page's subscription section with two wrapping channel grids: one for
 * subscription types the account has and one for those it lacks. Each grid is hidden when it has
 * nothing to show. When the page binds as signed in, the sign-in prompt is hidden and the grids
 * are rebuilt each time the current profile is reported as updated. When signed out, the prompt is
 * shown.
 */
package axis.androidtv.sdk.app.template.page.account.ui

import axis.android.sdk.client.account.profile.ProfileModel
import axis.androidtv.sdk.app.databinding.PartialAccountPageSubscriptionsBinding
import axis.androidtv.sdk.app.extension.gone
import axis.androidtv.sdk.app.extension.visible
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class NoovoAccountFragment : BaseAccountFragment() {

    val binding: PartialAccountPageSubscriptionsBinding by FragmentViewBindingDelegate(PartialAccountPageSubscriptionsBinding::bind)

    override fun initializeSubscriptionsAndChannels() {
        with(binding) {
            // Each list gets its own manager instance, because a layout manager can be attached to
            // only one RecyclerView at a time.
            listAvailableChannels.layoutManager = getFlexboxLayoutManager()
            listMissingChannels.layoutManager = getFlexboxLayoutManager()

            val availableSubscriptionTypes = accountInteractor.getAvailableSubscriptionTypes()
            if (availableSubscriptionTypes.isEmpty()) {
                gone(listAvailableChannels, titleAvailableChannels)
            } else {
                visible(listAvailableChannels, titleAvailableChannels)
                // Passes true here and false for the missing list below, so one adapter factory
                // serves both grids.
                listAvailableChannels.adapter = getChannelsAdapter(availableSubscriptionTypes, true)
            }

            // An empty list also reaches the hiding branch: takeIf yields null, so the outer let
            // returns null and run executes. A non-empty list makes the let return Unit, which
            // skips run.
            accountInteractor?.getMissingSubscriptionTypes()?.let { missingAccessPlans ->
                missingAccessPlans.takeIf { it.isNotEmpty() }?.let {
                    visible(listMissingChannels, lockIcon, txtMissingChannels)
                    listMissingChannels.adapter = getChannelsAdapter(it, false)
                }
            } ?: run {
                listMissingChannels.gone()
                lockIcon.gone()
                txtMissingChannels.gone()
            }
        }
    }

    private fun getFlexboxLayoutManager(): FlexboxLayoutManager {
        return FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
    }

    override fun bindPageAuthorized() {
        super.bindPageAuthorized()
        gone(txtSignIn, spaceSignIn)
        // Rebuilds the grids only for CURRENT_PROFILE_UPDATED actions and ignores every other
        // action. The subscription is kept in disposables with the page's other subscriptions.
        disposables.add(pageViewModel.updateAction
            .filter { it == ProfileModel.Action.CURRENT_PROFILE_UPDATED }
            .subscribe { initializeSubscriptionsAndChannels() })
    }

    override fun bindPageUnauthorized() {
        super.bindPageUnauthorized()
        visible(txtSignIn, spaceSignIn)
    }
}
