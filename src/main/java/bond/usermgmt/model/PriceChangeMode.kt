package bond.usermgmt.model

/** How a subscription's price changes. */
enum class PriceChangeMode {
    PRICE_INCREASE,
    OPT_OUT_PRICE_INCREASE
}
