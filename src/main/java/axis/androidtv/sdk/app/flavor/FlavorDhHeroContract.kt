/*
 * Hero hooks that a flavor implements: choosing the secondary CTA state from the view model and
 * play action, and grouping subscriptions under string keys, with a context available.
 */
package axis.androidtv.sdk.app.flavor

import android.content.Context

import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.SubscriptionInfoModel
import axis.androidtv.sdk.app.template.pageentry.itemdetail.model.SecondaryCTAState
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.DhHeroViewModel

interface FlavorDhHeroContract {
    fun getSecondaryCTAState(vm: DhHeroViewModel, playAction: ItemSummary.PlayActionEnum): SecondaryCTAState
    fun getSubscriptionsGroupByName(subscriptions: List<SubscriptionInfoModel>,context: Context) : Map<String, List<SubscriptionInfoModel>>
}
