/*
 * Holds one store subscription of the account with its order lines; every field has a default, so
 * storeName and productSku fall back to empty strings and the rest to null.
 */
package bond.usermgmt.model

/**
 * One subscription of the account and the store it was bought in.
 */
data class UserMgmtSubscription(
    val storeName: String = "",
    val displayName: String? = null,
    val subscriptionId: String? = null,
    val price: String? = null,
    val subscriptionItems: List<SubscriptionItem>? = null
) {
    /**
     * One order line of the subscription; dates, amounts and billing cycles stay raw strings here,
     * unparsed.
     */
    data class SubscriptionItem(
        val productSku: String = "",
        val orderNumber: String? = null,
        val orderTypeName: String? = null,
        val purchaseDate: String? = null,
        val expirationDate: String? = null,
        val chargeAmount: String? = null,
        val billingCycleType: String? = null
    )
}
