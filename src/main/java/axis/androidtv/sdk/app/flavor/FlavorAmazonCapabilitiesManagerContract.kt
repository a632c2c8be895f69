/*
 * Amazon capability settings for each flavor: deep link activity, partner ID and item path type.
 */
package axis.androidtv.sdk.app.flavor

import axis.android.sdk.service.model.ItemSummary

interface FlavorAmazonCapabilitiesManagerContract {
    val deeplinkActivity: String?
    val amazonPartnerID: String?
    val pathType: ItemSummary.TypeEnum
}
