/*
 * Declares a suspending call that fetches the active subscription, with the result wrapped in an
 * ApiResponse.
 */
package awl.application.pricechange

import bond.usermgmt.model.ActiveSubscription

import evdanix.awl.core.util.ApiResponse

interface ISubscriptionPriceChangeRepo {
    suspend fun getActiveSubscription(): ApiResponse<ActiveSubscription>
}
