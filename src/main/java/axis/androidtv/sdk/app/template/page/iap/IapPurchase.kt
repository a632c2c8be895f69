/*
 * Common shape of a brand purchase: bundle SKU plus optional path.
 */
package axis.androidtv.sdk.app.template.page.iap

interface IapPurchase {
    val bundleSku: String
    val path: String?

    companion object {
        var IS_UPGRADE_OR_DOWNGRADE = false
    }
}
