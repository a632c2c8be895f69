package bond.usermgmt.model

/**
 * A new account, as sent to user management.
 */
data class UserMgmtAccountPayload(
    val email: String?,
    val password: String?,
    val phoneNumber: String?
)
