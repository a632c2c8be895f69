package bond.usermgmt.model

/**
 * A store purchase token whose subscription state is asked for.
 */
data class UserMgmtSubscriptionStatePayload(
    val apiVersion: String?,
    val packageName: String?,
    val token: String?,
    val signature: String?
)
