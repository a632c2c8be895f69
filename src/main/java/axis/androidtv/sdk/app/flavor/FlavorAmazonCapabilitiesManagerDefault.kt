/*
 * Default Amazon capability settings: the deep link activity and partner ID are both null, and
 * EPISODE is the path type.
 */
package axis.androidtv.sdk.app.flavor

import axis.android.sdk.service.model.ItemSummary

object FlavorAmazonCapabilitiesManagerDefault : FlavorAmazonCapabilitiesManagerContract {
    override val deeplinkActivity: String? = null
    override val amazonPartnerID: String? = null
    override val pathType: ItemSummary.TypeEnum
        get() = ItemSummary.TypeEnum.EPISODE

}
