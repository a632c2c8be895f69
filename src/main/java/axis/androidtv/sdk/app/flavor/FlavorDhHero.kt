/*
 * Chooses the hero's secondary CTA for this flavor, giving the subscription checks priority over
 * the sign-in checks before deferring to the default.
 */
package axis.androidtv.sdk.app.flavor

import axis.android.sdk.service.model.ItemSummary
import axis.androidtv.sdk.app.template.pageentry.itemdetail.model.SecondaryCTAState
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.DhHeroViewModel

object FlavorDhHero : FlavorDhHeroDefault() {

    override fun getSecondaryCTAState(vm: DhHeroViewModel, playAction: ItemSummary.PlayActionEnum) =
        when {
            // Order matters: an item that needs both a subscription and a sign-in shows
            // UNLOCK_CTV, so a SIGN_IN play action with subscription-required episodes still
            // yields UNLOCK_CTV.
            playAction == ItemSummary.PlayActionEnum.SUBSCRIBE -> SecondaryCTAState.UNLOCK_CTV
            vm.isSubscriptionRequiredInEpisodes() -> SecondaryCTAState.UNLOCK_CTV
            playAction == ItemSummary.PlayActionEnum.SIGN_IN -> SecondaryCTAState.SIGN_IN
            vm.isSignInRequiredInEpisodes() -> SecondaryCTAState.SIGN_IN
            else -> super.getSecondaryCTAState(vm, playAction)
        }
}
