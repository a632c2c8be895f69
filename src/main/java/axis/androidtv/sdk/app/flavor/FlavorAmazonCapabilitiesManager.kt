/*
 * Supplies this flavor's Amazon capability values: the fully qualified class name of the deep link
 * activity, a fixed partner ID string and the SHOW path type.
 */
package axis.androidtv.sdk.app.flavor

import axis.android.sdk.service.model.ItemSummary

import ca.zenvazo.ctv.CTVDeeplinkActivity

object FlavorAmazonCapabilitiesManager : FlavorAmazonCapabilitiesManagerContract {
    override val deeplinkActivity: String? = CTVDeeplinkActivity::class.qualifiedName
    override val amazonPartnerID: String
        get() = "YOUR_AMAZON_PARTNER_ID"

    override val pathType: ItemSummary.TypeEnum
        get() = ItemSummary.TypeEnum.SHOW

}
