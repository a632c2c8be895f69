/*
 * Shared view model for the IAP flow. It picks the flow language once from the session's language
 * code. It sends a Google purchase to the billing actions for checking, with logging. It also
 * exposes the upgrade/downgrade flag, which lives in a shared static on IapPurchase rather than in
 * each instance.
 */
package axis.androidtv.sdk.app.template.page.iap

import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.base.viewmodel.BaseViewModel
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.multilingual.AppLanguages
import axis.androidtv.sdk.app.template.page.iap.model.createGooglePurchaseRequestTsn
import axis.androidtv.sdk.um.services.client.actions.UmGoogleBillingActions
import com.android.billingclient.api.Purchase
import io.reactivex.Completable

open class BaseIapViewModel(
    sessionManager: SessionManager,
    private val umGoogleBillingActions: UmGoogleBillingActions
) : BaseViewModel() {

    /**
     * Only the French-CA code gives FRENCH_CA; the English-CA code and any other value give
     * ENGLISH_CA, so an unexpected code falls back to English. The value is read at construction
     * and can be reassigned later.
     */
    var flowLanguage: AppLanguages =
        sessionManager.languageCode.let {
            if (it == AppLanguages.FRENCH_CA.languageCode) {
                AppLanguages.FRENCH_CA
            } else if (it == AppLanguages.ENGLISH_CA.languageCode) {
                AppLanguages.ENGLISH_CA
            } else {
                AppLanguages.ENGLISH_CA
            }
        }

    /**
     * Builds the request from the purchase and returns the billing call with logging attached. The
     * request is logged on subscribe and success is logged on completion, so nothing is logged
     * unless the Completable is subscribed.
     */
    fun verifyPurchase(purchase: Purchase): Completable =
        createGooglePurchaseRequestTsn(purchase).let {
            umGoogleBillingActions.verifyPurchase(it)
                .doOnSubscribe { _ ->
                    AxisLogger.instance().d("TAG_IAP", "--- verifyPurchase request: $it")
                }
                .doOnComplete {
                    AxisLogger.instance().i("TAG_IAP", "A purchase has been successfully verified")
                }
        }

    /**
     * Reads and writes the static IapPurchase flag, so every view model and caller shares one
     * value.
     */
    var isUpgradeOrDowngrade: Boolean
        get() = IapPurchase.IS_UPGRADE_OR_DOWNGRADE
        /**
         * Gives Java callers the setter name setIsUpgradeOrDowngrade.
         */
        @JvmName("setIsUpgradeOrDowngrade")
        set(value) {
            IapPurchase.IS_UPGRADE_OR_DOWNGRADE = value
    }

}
