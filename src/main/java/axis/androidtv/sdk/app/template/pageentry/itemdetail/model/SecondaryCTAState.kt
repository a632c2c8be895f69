package axis.androidtv.sdk.app.template.pageentry.itemdetail.model

/**
 * What the second button of the item detail hero offers.
 */
enum class SecondaryCTAState {
    NONE,
    SIGN_IN,
    UNLOCK_CTV,
    UNLOCK_CRAVE,
    UNLOCK_TSN,
    UNLOCK_NOOVO
}
