/*
 * Navigation hooks for in-app purchase flows: resource IDs for graphs, start pages and actions,
 * plus a lookup of the selected purchase by bundle SKU.
 */
package axis.androidtv.sdk.app.flavor

import axis.androidtv.sdk.app.template.page.iap.IapPurchase

interface FlavorIapNavGraphContract {
    fun getStartPageForUpgrade(isUpgrade: Boolean): Int
    fun getSelectedPurchase(bundleSku: String?): IapPurchase?
    fun getUpgradeDowngradeNavGraph(): Int
    fun getNavGraph(): Int
    fun getStartPageForRegNoSubsHasProfileUser(): Int
    fun getActionChangePlan(): Int
    fun getActionMainPackageSelection(): Int
}
