package bond.usermgmt.model

/**
 * A store purchase to restore (or retry) on the account.
 */
data class UserMgmtRestorePurchasePayload(
    val packageName: String? = null,
    val subscriptionId: String? = null,
    val purchaseToken: String? = null
)
