package bond.usermgmt.model

/**
 * The account's active store subscription, with a pending price change when the store reports one.
 */
data class ActiveSubscription(
    val subscriptionId: String? = null,
    val renewalAuto: Boolean? = null,
    val subscriptionState: SubscriptionState? = null,
    val subscriptionPriceChangeDetails: SubscriptionPriceChangeDetails? = null
)
