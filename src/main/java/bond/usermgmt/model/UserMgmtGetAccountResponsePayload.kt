package bond.usermgmt.model

import evdanix.awl.enums.EmailVerificationStatus

/**
 * The signed-in account, as user management returns it.
 */
data class UserMgmtGetAccountResponsePayload(
    val id: String? = null,
    val email: String? = null,
    val bdu: Boolean? = null,
    val mobileNumber: String? = null,
    val emailVerificationStatus: EmailVerificationStatus = EmailVerificationStatus.UNKNOWN
)
