package bond.usermgmt.model

/**
 * User management's answer to a restore or retry of a purchase.
 */
data class UserMgmtRestoreResponsePayload(
    val access_token: String? = null,
    val refresh_token: String? = null
)
