/*
 * Holds fixed string constants: two partner identifiers and one deep-link data key.
 */
package axis.androidtv.sdk.app.amazon

object AmazonConstants {
    const val CTV_AMAZON_PARTNER_ID = "ZB2GS_CTV"
    const val CRAVE_AMAZON_PARTNER_ID = "ZB2GS_CT"
    const val AMAZON_DEEP_LINK_DATA = "AmznDeeplinkData"
}
