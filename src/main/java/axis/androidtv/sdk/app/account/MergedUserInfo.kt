/*
 * Holds account providers together with two subscription lists, one as plain strings and one as
 * SubscriptionDto objects.
 */
package axis.androidtv.sdk.app.account

import axis.androidtv.sdk.um.services.client.model.AccountProvider
import axis.androidtv.sdk.um.services.client.model.subscription.SubscriptionDto

data class MergedUserInfo(
    val accountProviders: List<AccountProvider>,
    val totalSubs: List<String>,
    val dtcSubs: List<SubscriptionDto>
)
