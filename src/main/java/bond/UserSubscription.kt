/*
 * Models a user's subscription along with the store it came from and its billing items. Every item
 * field is optional and defaults to null.
 */
package bond

data class UserSubscription(
    val storeName: String,
    val subscriptionId: String?,
    val displayName: String?,
    val price: String?,
    val subscriptionList: List<SubscriptionItem>
) {
    data class SubscriptionItem(
        val chargeAmount: String? = null,
        val expirationDate: String? = null,
        val resourceCode: String? = null,
        val purchaseDate: String? = null,
        val billingCycleType: String? = null,
        val orderNumber: String? = null,
        val orderTypeName: String? = null
    )

    /**
     * The store name is matched ignoring case, so "Google" and "GOOGLE" both give true.
     */
    fun isSubscribedThroughGoogle(): Boolean = storeName.equals("google", true)
}
