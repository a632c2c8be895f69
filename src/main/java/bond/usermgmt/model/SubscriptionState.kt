package bond.usermgmt.model

/** The state of a store subscription. */
enum class SubscriptionState {
    ACTIVE
}
