/*
 * String constants for an order summary page: its own path, slash-prefixed link paths, tag-line
 * keys, and currency and separator symbols.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v2.model

object CraveIapOrderSummaryKeys {
    const val ORDER_SUMMARY_PATH = "/android_iap_order_summary"
    const val LINK_URL_PRIVACY_POLICY = "/privacy_policy"
    const val LINK_URL_TERMS_CONDITION = "/terms_condition"
    const val LINK_URL_SUBSCRIBE = "/subscribe"
    const val LINK_URL_UPDATE = "/update"

    const val TAG_LINE_TITLE = "title"
    const val TAG_LINE_MONTHLY = "type_monthly"
    const val TAG_LINE_ANNUAL = "type_annual"
    const val TAG_LINE_SUB_TOTAL = "sub_total"
    const val TAG_LINE_TAX_TEXT = "plus_tax"
    const val TAG_LINE_LEGAL_TEXT = "legal_text"
    const val TAG_LINE_BOTTOM_LEGAL_TEXT = "bottom_legal_text"
    /**
     * The currency sign and both separators are one-character strings, not Char values, so they
     * join other strings by plain concatenation.
     */
    const val CURRENCY = "$"
    const val DOT = "."
    const val COMMA = ","
}
