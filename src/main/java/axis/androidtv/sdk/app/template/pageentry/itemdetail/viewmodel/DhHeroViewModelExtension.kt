/*
 * Collects the distinct language codes of the subscriptions into an array, keeping first-seen
 * order.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel

import axis.android.sdk.service.model.SubscriptionInfoModel

fun List<SubscriptionInfoModel>.getLanguages(): Array<String> =
        map { subscriptionInfoModel -> subscriptionInfoModel.lang }.toSet().toTypedArray()
