package bond.usermgmt.model

/**
 * The account a purchase token belongs to and the state of its subscription.
 */
data class UserMgmtSubscriptionStateResponsePayload(
    val accountId: String = "",
    val subscriptionState: String = ""
)
