/*
 * Wraps a user-management subscription and reads each value through on access rather than storing
 * it. The item list comes back as a copy made by DefensiveUtil, and the store name decides whether
 * the subscription counts as already held.
 */
package bond.precious.model.subscription

import zenvazo.util.DefensiveUtil
import bond.usermgmt.model.UserMgmtSubscription

class SimpleSubscription(private val subscription: UserMgmtSubscription) {

    /**
     * Each read calls DefensiveUtil.copyList again, so every access builds a new list from the
     * wrapped subscription's items.
     */
    val subscriptionList: List<UserMgmtSubscription.SubscriptionItem>
        get() = DefensiveUtil.copyList(subscription.subscriptionItems)

    val storeName: String
        get() = subscription.storeName

    val displayName: String?
        get() = subscription.displayName

    val subscriptionId: String?
        get() = subscription.subscriptionId

    val price: String?
        get() = subscription.price

    /**
     * The store name is compared without regard to case, so "Google" or "GOOGLE" also give true,
     * and any other store gives false.
     */
    val isAlreadySubscribed: Boolean
        get() = storeName.equals("google", ignoreCase = true)

    /**
     * Get product name for subscription,
     * taken from the sku of the first subscription item
     *
     * @return product name
     */
    val productName: String
        get() = subscriptionList[0].productSku

    /**
     * Prints the whole wrapped subscription through its own toString, not the individual
     * properties of this class.
     */
    override fun toString(): String {
        return "SimpleSubscription{" +
                "subscriptionPayload=" + subscription +
                '}'.toString()
    }
}
