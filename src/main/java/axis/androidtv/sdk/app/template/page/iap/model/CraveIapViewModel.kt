/*
 * Holds the state of a Crave in-app purchase flow: the chosen package, the price strings and a
 * profile created during sign-up. createProfile stores the new id and nickname, and
 * updateProfileLanguage needs these unless the session already has an authorized profile.
 * getIAPPurchase returns the updated package once setUpdatedIAPPackage has flagged an upgrade or
 * downgrade; otherwise it returns the selected one. Both page-list builders take their paths from
 * these purchases.
 */
package axis.androidtv.sdk.app.template.page.iap.model

import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.multilingual.AppLanguages
import axis.androidtv.sdk.app.template.page.iap.BaseIapViewModel
import axis.androidtv.sdk.app.template.page.iap.crave.base.CraveIapPurchase
import axis.androidtv.sdk.app.template.page.iap.crave.v2.model.CraveIapPackageSelectionState
import axis.androidtv.sdk.app.utils.getProfileUpdateRequest
import axis.androidtv.sdk.um.services.client.actions.UmGoogleBillingActions
import axis.androidtv.sdk.um.services.client.actions.UmProfileActions
import axis.androidtv.sdk.um.services.client.model.profile.ProfileCreationDto

import io.reactivex.Completable
import io.reactivex.Single

class CraveIapViewModel(
    private val sessionManager: SessionManager,
    private val accountActions: AccountActions,
    private val umProfileActions: UmProfileActions,
    umGoogleBillingActions: UmGoogleBillingActions
) : BaseIapViewModel(sessionManager, umGoogleBillingActions) {
    private var profileId: String? = null
    private var profileNickname: String? = null

    var selectedIapPurchase: CraveIapPurchase? = null
    var updatedIapPurchase: CraveIapPurchase? = null
    var email = ""
    var taxText = ""
    var packagePrice = ""
    var addOnPrice = ""

    var craveIapPackageSelectionState: CraveIapPackageSelectionState? = null

    /**
     * The id and nickname are stored only when creation succeeds; the Single emits the new profile
     * id.
     */
    fun createProfile(nickname: String): Single<String> {
        return umProfileActions.createProfile(nickname, true, null, ProfileCreationDto.MaturityEnum.ADULT)
            .flatMap {
                profileId = it.id
                profileNickname = nickname
                Single.just(it.id)
            }
    }

    fun updateProfileLanguage(language: AppLanguages): Completable {
        // An error is emitted unless the session has an authorized profile or createProfile has
        // succeeded on this instance.
        return if (!isProfileCreated()) {
            Completable.error(Exception("Profile is not created yet"))
        } else if (language == AppLanguages.ENGLISH_CA) {
            AxisLogger.instance().i("Profile language is already $language")
            Completable.complete()
        } else {
            // A profile authorized before this instance created one is the session's current profile.
            accountActions.updateProfile(
                profileId ?: accountActions.accountModel.profileModel.profileId,
                getProfileUpdateRequest(profileName = profileNickname ?: accountActions.accountModel.profileModel.profileName, languageCode = language.languageCode, playbackLanguageCode = language.languageCode)
            )
        }
    }

    private fun isProfileCreated(): Boolean {
        return sessionManager.isProfileAuthorized || (profileId != null && profileNickname != null)
    }

    fun getTotalPrice(): String {
        // With no add-on, the package price string is returned exactly as stored.
        if (addOnPrice.isEmpty()) {
            return packagePrice
        }
        // Strip the currency sign and normalise the decimal separator before parsing
        val packagePriceDouble =
            packagePrice.replace("$", "").replace(",", ".")
        val addOnDouble = addOnPrice.replace("$", "").replace(",", ".")
        // Example: "9,99 $" and "4,00 $" parse as 9.99 and 4.00, and the total becomes "13.99". If
        // either string fails to parse, total is empty.
        val total = try {
            String.format(
                "%.2f",
                packagePriceDouble.toDouble() + addOnDouble.toDouble()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        return when (flowLanguage) {
            AppLanguages.ENGLISH_CA -> "$${total}"
            // French places the sign after the amount and uses a comma, so "13.99" becomes "13,99
            // $".
            AppLanguages.FRENCH_CA -> "${total} $".replace(".", ",")
        }
    }

    /**
     * The purchases, email and selection state are kept.
     */
    fun resetData() {
        addOnPrice = ""
        packagePrice = ""
        taxText = ""
    }

    fun getOrderSummaryPageList(): Array<String> {
        // The order summary page always comes first, then the purchase's own path, then the add-on
        // selection page for add-on purchases.
        val pages = mutableListOf("/android_iap_order_summary")
        getIAPPurchase()?.path?.let { pages.add(it) }
        if (getIAPPurchase()?.isAddOn == true) {
            pages.add("/android_iap_add_on_selection")
        }
        return pages.toTypedArray()
    }

    fun getPackagePageList(): Array<String> {
        val pages = mutableListOf<String>()
        selectedIapPurchase?.path?.let { pages.add(it)}
        if (selectedIapPurchase?.isAddOn == true) {
            pages.add("/android_iap_add_on_selection")
        }
        return pages.toTypedArray()
    }

    fun setSelectedIAPPackage(path: String?, isAnnual: Boolean) {
        selectedIapPurchase = CraveIapPurchase.getCraveIapPurchase(isAnnual, path, null)
        selectedIapPurchase?.isAnnual = isAnnual
        // The selection state is replaced on every call, so it reflects the last package chosen.
        craveIapPackageSelectionState = CraveIapPackageSelectionState(path = path, isAnnual = isAnnual)
    }

    fun setUpdatedIAPPackage(path: String?, isAnnual: Boolean) {
        updatedIapPurchase = CraveIapPurchase.getCraveIapPurchase(isAnnual, path, null)
        // After this flag is set, getIAPPurchase returns updatedIapPurchase instead of the
        // original selection.
        this.isUpgradeOrDowngrade = true
        craveIapPackageSelectionState = CraveIapPackageSelectionState(path = path, isAnnual = isAnnual)
    }

    fun setIsPurchaseAddOnOnly(isPurchaseAddOnOnly: Boolean) {
        // This writes a value held on CraveIapPurchase, not on this view model, so every later
        // reader sees it.
        CraveIapPurchase.PURCHASE_ADD_ON_ONLY = isPurchaseAddOnOnly
    }

    fun getIAPPurchase(): CraveIapPurchase? {
        return if (this.isUpgradeOrDowngrade) updatedIapPurchase else selectedIapPurchase
    }
}
