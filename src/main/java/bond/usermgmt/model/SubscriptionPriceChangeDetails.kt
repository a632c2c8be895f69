package bond.usermgmt.model

/**
 * A price change the store announced for a subscription; expectedNewPriceChargeTime is an ISO-8601 instant.
 */
data class SubscriptionPriceChangeDetails(
    var subscriptionID: String? = null,
    val newPrice: String? = null,
    val priceChangeMode: PriceChangeMode? = null,
    val priceChangeState: PriceChangeState? = null,
    val expectedNewPriceChargeTime: String? = null
)
