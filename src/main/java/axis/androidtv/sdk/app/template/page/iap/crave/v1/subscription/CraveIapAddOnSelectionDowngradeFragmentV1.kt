/*
 * Shows the downgrade variant of the add-on selection page at its downgrade route. btn1 returns to
 * the previous page. btn2 records MonthlyPremium as the updated purchase, marks the flow as an
 * upgrade or downgrade, and advances. The layout and binding come from
 * BaseCraveIapAddOnSelectionFragment.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription

import android.os.Bundle
import android.view.View
import axis.androidtv.sdk.app.template.page.iap.crave.base.CraveIapPurchase
import axis.androidtv.sdk.app.template.page.iap.crave.v1.base.BaseCraveIapAddOnSelectionFragment
import axis.androidtv.sdk.app.template.page.iap.model.IapPage

class CraveIapAddOnSelectionDowngradeFragmentV1 : BaseCraveIapAddOnSelectionFragment() {

    override fun getIapPageType() = IapPage.ADD_ON_SELECTION_DOWNGRADE

    override fun getPageRoute(): String = EXTRA_ADD_ONE_SELECTION_DOWNGRADE_PATH

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btn1.setOnClickListener { goBack() }

        binding.btn2.setOnClickListener {
            // This writes updatedIapPurchase rather than selectedIapPurchase, so the earlier
            // selection stays as it was.
            craveIapViewModel.updatedIapPurchase = CraveIapPurchase.MonthlyPremium
            craveIapViewModel.isUpgradeOrDowngrade = true
            goNext()
        }
    }

    companion object {
        private const val EXTRA_ADD_ONE_SELECTION_DOWNGRADE_PATH = "/android_add_on_package_selection/downgrade"
    }
}
