package bond.usermgmt.model

/**
 * A TV provider (BDU) account linked to the direct-to-consumer account; expired when the provider link lapsed.
 */
data class LinkedBDUFromDTCAccounts(
    val displayName: String = "",
    val providerId: String = "",
    val expired: Boolean? = null
)
