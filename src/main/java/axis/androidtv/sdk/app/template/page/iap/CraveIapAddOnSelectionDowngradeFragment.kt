/*
 * Shows the add-on downgrade step of the IAP flow. The first button returns to the previous step.
 * The second button records a Starz removal on the shared IAP view model, then moves forward, and
 * it is the only way this page sets a purchase.
 */
package axis.androidtv.sdk.app.template.page.iap

import android.os.Bundle
import android.view.View

import axis.androidtv.sdk.app.template.page.iap.model.CraveIapPurchase
import axis.androidtv.sdk.app.template.page.iap.model.IapPage

class CraveIapAddOnSelectionDowngradeFragment : BaseCraveIapAddOnSelectionFragment() {
    companion object {
        /**
         * This route identifies the downgrade variant of the add-on selection page.
         */
        private const val EXTRA_ADD_ONE_SELECTION_DOWNGRADE_PATH = "/android_add_on_package_selection/downgrade"
    }

    override fun getIapPageType(): IapPage {
        return IapPage.ADD_ON_SELECTION_DOWNGRADE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.binding.btn1.setOnClickListener {
            this.goBack()
        }

        // The choice is written to the view model before goNext, so it is already stored when the
        // flow advances.
        this.binding.btn2.setOnClickListener {
            this.craveIapViewModel.selectedIapPurchase = CraveIapPurchase.REMOVE_STARZ
            this.goNext()
        }
    }

    override fun getPageRoute(): String {
        return EXTRA_ADD_ONE_SELECTION_DOWNGRADE_PATH
    }
}
