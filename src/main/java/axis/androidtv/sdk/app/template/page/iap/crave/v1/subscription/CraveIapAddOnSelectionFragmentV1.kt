/*
 * Shows the first add-on choice at the plain selection route. Each button stores a plan in
 * selectedIapPurchase on the shared view model and then advances: btn1 stores MonthlyPremium and
 * btn2 stores MonthlyPremiumStarz. Unlike the upgrade and downgrade pages, it leaves
 * isUpgradeOrDowngrade untouched.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription

import android.os.Bundle
import android.view.View
import axis.androidtv.sdk.app.template.page.iap.crave.base.CraveIapPurchase
import axis.androidtv.sdk.app.template.page.iap.crave.v1.base.BaseCraveIapAddOnSelectionFragment
import axis.androidtv.sdk.app.template.page.iap.model.IapPage

class CraveIapAddOnSelectionFragmentV1 : BaseCraveIapAddOnSelectionFragment() {

    override fun getIapPageType() = IapPage.ADD_ON_SELECTION

    override fun getPageRoute(): String =  EXTRA_ADD_ONE_SELECTION_PATH

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btn1.setOnClickListener {
            // The purchase is assigned before goNext, so the value is already set when navigation
            // runs.
            craveIapViewModel.selectedIapPurchase = CraveIapPurchase.MonthlyPremium
            goNext()
        }

        binding.btn2.setOnClickListener {
            craveIapViewModel.selectedIapPurchase = CraveIapPurchase.MonthlyPremiumStarz
            goNext()
        }
    }

    companion object {
        private const val EXTRA_ADD_ONE_SELECTION_PATH = "/android_add_on_package_selection"
    }
}
