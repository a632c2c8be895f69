/*
 * Backs the TSN in-app purchase page by loading store plans for the current flow language,
 * recording which package path the user picked or is switching to, and deciding which package
 * paths to show. getIapProducts and checkForPackageDisplay return Singles, so nothing runs until a
 * caller subscribes. The selection setters hold plain state that sortByPackage reads later.
 * setUpdatedIAPPackage also sets the inherited isUpgradeOrDowngrade flag, which
 * setSelectedIAPPackage leaves untouched.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel

import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.service.model.Page
import axis.androidtv.sdk.app.account.TSNAccountHelper
import axis.androidtv.sdk.app.template.page.iap.BaseIapViewModel
import axis.androidtv.sdk.app.template.page.iap.tsn.model.AccountType
import axis.androidtv.sdk.app.template.page.iap.tsn.model.TSNIapPurchase
import axis.androidtv.sdk.um.services.client.actions.UmBundleStorePlanActions
import axis.androidtv.sdk.um.services.client.actions.UmGoogleBillingActions
import axis.androidtv.sdk.um.services.client.model.catalog.BundleStorePlanDto
import axis.androidtv.sdk.um.services.client.model.subscription.SubscriptionDto
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class TSNIapViewModel(
    sessionManager: SessionManager,
    private val umBundleStorePlanActions: UmBundleStorePlanActions,
    private val umGoogleBillingActions: UmGoogleBillingActions,
    private val tsnAccountHelper: TSNAccountHelper
) : BaseIapViewModel(sessionManager, umGoogleBillingActions) {
    var selectedIapPurchase: TSNIapPurchase? = null
    var updatedIapPurchase: TSNIapPurchase? = null
    /**
     * A null plan list from the store lookup becomes an empty list, so subscribers never receive
     * null.
     */
    fun getIapProducts(): Single<List<BundleStorePlanDto>> = umBundleStorePlanActions.getAllByStoreNameAndBrandName(flowLanguage.languageCode, BRAND_NAME, STORAGE_NAME).map { it.orEmpty() }
    fun setSelectedIAPPackage(path: String?) {
        this.selectedIapPurchase = TSNIapPurchase.fromPath(path)
    }
    fun setUpdatedIAPPackage(path: String?) {
        updatedIapPurchase = TSNIapPurchase.fromPath(path)
        isUpgradeOrDowngrade = true
    }
    /**
     * Moves the page whose path matches the selected purchase to the front. The list passed in is
     * changed in place, and the same instance is returned. If several pages match, all of them are
     * removed and only the first is put back at index 0. For example, paths [a, b, c] with b
     * selected give [b, a, c]; with no match the order is unchanged.
     */
    fun sortByPackage(pages: ArrayList<Page>): ArrayList<Page> {
        val iapSelectedPage: ArrayList<Page> = arrayListOf()
        pages.filter {
            it.path == selectedIapPurchase?.path
        }.forEach {
            iapSelectedPage.add(it)
        }
        pages.removeAll {
            it.path == selectedIapPurchase?.path
        }
        if (iapSelectedPage.isEmpty()) return pages
        pages.add(0, iapSelectedPage[0])
        return pages
    }
    // Accounts merged with a BDU, or already on a Plus DTC plan, are only offered the Plus packages
    fun checkForPackageDisplay(): Single<Array<String>> = Single.zip(tsnAccountHelper.getAccountTypeInfo(), tsnAccountHelper.getDtcSubscriptions(), BiFunction { mergedUserInfo: AccountType, dtcInfo: List<SubscriptionDto> ->
        mergedUserInfo to dtcInfo
    }).compose(RxUtils.Singles.setSchedulers())
        .map {
            // Single.zip waits for both account lookups and delivers them together as one pair.
            val mergedInfo = it.first
            val isDtcInfo = it.second
            when {
                mergedInfo is AccountType.MergedWithBduSubscription -> {
                    arrayOf("/android_package_monthly_plus", "/android_package_annual_plus")
                }
                // For accounts merged with both DTC and BDU, only the first entry of the DTC list
                // is compared against the two Plus SKUs.
                mergedInfo is AccountType.MergedWithDtcAndBduSubscription && isDtcInfo[0].subscriptionId == TSNIapPurchase.AnnuallyPlus.bundleSku ||
                        mergedInfo is AccountType.MergedWithDtcAndBduSubscription && isDtcInfo[0].subscriptionId == TSNIapPurchase.MonthlyPlus.bundleSku -> {
                    arrayOf("/android_package_monthly_plus", "/android_package_annual_plus")
                }
                else -> {
                    // Any other account type, or a DTC-and-BDU account whose first subscription is
                    // not a Plus SKU, gets all four package paths, with the basic ones first.
                    arrayOf("/android_package_monthly", "/android_package_annual", "/android_package_monthly_plus", "/android_package_annual_plus")
                }
            }
        }
    companion object {
        private const val STORAGE_NAME = "google"
        private const val BRAND_NAME = "tsn"
    }
}
