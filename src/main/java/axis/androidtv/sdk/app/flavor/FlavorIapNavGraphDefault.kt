/*
 * Default IAP navigation: each graph, start page and action getter returns 0, and
 * getSelectedPurchase returns null for any SKU.
 */
package axis.androidtv.sdk.app.flavor

import axis.androidtv.sdk.app.template.page.iap.IapPurchase

open class FlavorIapNavGraphDefault : FlavorIapNavGraphContract {
    /**
     * isUpgrade is ignored.
     */
    override fun getStartPageForUpgrade(isUpgrade: Boolean) = 0
    override fun getSelectedPurchase(bundleSku: String?): IapPurchase? = null
    override fun getUpgradeDowngradeNavGraph() = 0
    override fun getNavGraph() = 0
    override fun getStartPageForRegNoSubsHasProfileUser() = 0
    override fun getActionChangePlan() = 0
    override fun getActionMainPackageSelection() = 0
}
