/*
 * Compile-time string constants gathered in one object, naming the keys for a package's tag lines,
 * price and price condition, subscription plan and conditions, and detail lines.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.model

object TSNIapPackageKeys {
    const val TAG_LINE_BEST_VALUE: String = "tag_best_value"
    const val TAG_LINE_OFFER: String = "12_months_text"
    const val TAG_LINE_TSN_PLUS_SPECIFIC: String = "txt_tsnp_specific"
    const val TAG_LINE_PRICE: String = "price"
    const val TAG_LINE_PRICE_CONDITION: String = "price_condition"
    const val TAG_LINE_SUBSCRIPTION_CONDITIONS: String = "subscription_conditions"
    const val TAG_LINE_SUBSCRIPTION_PLAN: String = "subscription_plan"
    const val TAG_LINE_TSN_PLUS_INCLUDED: String = "tsn_plus_included_text"
    /**
     * The six detail keys differ only by their numeric suffix, from 1 through 6.
     */
    const val TAG_LINE_PACKAGE_DETAILS_1: String = "package_details_1"
    const val TAG_LINE_PACKAGE_DETAILS_2: String = "package_details_2"
    const val TAG_LINE_PACKAGE_DETAILS_3: String = "package_details_3"
    const val TAG_LINE_PACKAGE_DETAILS_4: String = "package_details_4"
    const val TAG_LINE_PACKAGE_DETAILS_5: String = "package_details_5"
    const val TAG_LINE_PACKAGE_DETAILS_6: String = "package_details_6"
}
