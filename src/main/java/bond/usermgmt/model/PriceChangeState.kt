package bond.usermgmt.model

/** Where a subscription's price change stands. */
enum class PriceChangeState {
    CONFIRMED
}
