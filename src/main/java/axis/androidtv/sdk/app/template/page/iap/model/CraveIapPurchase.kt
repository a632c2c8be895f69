package axis.androidtv.sdk.app.template.page.iap.model

/**
 * Purchase options with their bundle sku ids
 */
enum class CraveIapPurchase(val bundleSku: String) {
    TOTAL("crave_total"),
    TOTAL_AND_STARZ("crave_total_starz"),
    /**
     * Unlike TOTAL and TOTAL_AND_STARZ, these two keep an empty bundleSku.
     */
    ADD_STARZ(""),
    REMOVE_STARZ(""),
}
