/*
 * Shows the upgrade variant of the add-on selection page at its upgrade route. btn1 goes back
 * without changing any state. btn2 records MonthlyPremiumStarz as the updated purchase, sets
 * isUpgradeOrDowngrade, and advances. The binding and layout come from the shared base fragment.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription

import android.os.Bundle
import android.view.View
import axis.androidtv.sdk.app.template.page.iap.crave.base.CraveIapPurchase
import axis.androidtv.sdk.app.template.page.iap.crave.v1.base.BaseCraveIapAddOnSelectionFragment
import axis.androidtv.sdk.app.template.page.iap.model.IapPage

class CraveIapAddOnSelectionUpgradeFragmentV1 : BaseCraveIapAddOnSelectionFragment() {

    override fun getIapPageType() = IapPage.ADD_ON_SELECTION_UPGRADE

    override fun getPageRoute(): String = EXTRA_ADD_ONE_SELECTION_UPGRADE_PATH

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btn1.setOnClickListener {
            goBack()
        }

        binding.btn2.setOnClickListener {
            craveIapViewModel.updatedIapPurchase = CraveIapPurchase.MonthlyPremiumStarz
            // Both fields are set before goNext. This keeps the upgrade target distinct from
            // selectedIapPurchase, which the plain selection page writes.
            craveIapViewModel.isUpgradeOrDowngrade = true
            goNext()
        }
    }

    companion object {
        private const val EXTRA_ADD_ONE_SELECTION_UPGRADE_PATH = "/android_add_on_package_selection/upgrade"
    }
}
