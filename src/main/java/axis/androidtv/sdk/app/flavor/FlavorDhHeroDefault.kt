/*
 * Default hero behaviour: no secondary CTA, and subscriptions grouped by their sub and seasons
 * values.
 */
package axis.androidtv.sdk.app.flavor

import android.content.Context

import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.SubscriptionInfoModel
import axis.androidtv.sdk.app.template.pageentry.itemdetail.model.SecondaryCTAState
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.DhHeroViewModel

open class FlavorDhHeroDefault : FlavorDhHeroContract {

    override fun getSecondaryCTAState(vm: DhHeroViewModel, playAction: ItemSummary.PlayActionEnum) =
            SecondaryCTAState.NONE

    override fun getSubscriptionsGroupByName(subscriptions: List<SubscriptionInfoModel>, context: Context): Map<String, List<SubscriptionInfoModel>> =
            subscriptions.groupBy { it.sub + it.seasons }
}
