package bond.precious.model.account

import bond.usermgmt.model.UserMgmtGetAccountResponsePayload

/**
 * Read-only view over the account payload; every getter may return null, including getBdu.
 */
class SimpleAccountDetails(private val account: UserMgmtGetAccountResponsePayload) {

    /** Gets account id.  */
    fun getId(): String? = account.id

    /** Gets email set on this account.  */
    fun getEmail(): String? = account.email

    /** Gets whether this is a bdu account.  */
    fun getBdu(): Boolean? = account.bdu

    /** Gets mobile number set on this account.  */
    val mobileNumber: String? get() = account.mobileNumber

    /**
     * The output embeds the payload's own toString.
     */
    override fun toString() = "SimpleAccountDetails{accountDetailsPayload=$account}"
}
