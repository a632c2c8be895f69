package bond.usermgmt.model

/**
 * A store purchase to verify with user management.
 */
data class VerifyPurchasePayload(
    val apiVersion: String?,
    val subscriptionId: String?,
    val packageName: String?,
    val token: String?,
    val signature: String?
)
