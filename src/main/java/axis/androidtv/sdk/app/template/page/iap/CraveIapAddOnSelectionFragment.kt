/*
 * Shows the first add-on selection step of the IAP flow. Each button stores a different purchase
 * on the shared IAP view model and then advances: the first stores TOTAL alone, and the second
 * stores TOTAL_AND_STARZ. Every time the view is created, a checkout event is tracked as step 1.
 */
package axis.androidtv.sdk.app.template.page.iap

import android.os.Bundle
import android.view.View

import axis.androidtv.sdk.app.template.page.iap.model.CraveIapPurchase
import axis.androidtv.sdk.app.template.page.iap.model.IapPage

class CraveIapAddOnSelectionFragment : BaseCraveIapAddOnSelectionFragment() {
    companion object {
        private const val EXTRA_ADD_ONE_SELECTION_PATH = "/android_add_on_package_selection"
        /**
         * This is the checkout step number reported by the tracking call in onViewCreated.
         */
        private const val MPARTICLE_STEP = 1
    }

    override fun getIapPageType(): IapPage {
        return IapPage.ADD_ON_SELECTION
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.binding.btn1.setOnClickListener {
            this.craveIapViewModel.selectedIapPurchase = CraveIapPurchase.TOTAL
            this.goNext()
        }

        // Both buttons go to the same next step and differ only in the purchase they record.
        this.binding.btn2.setOnClickListener {
            this.craveIapViewModel.selectedIapPurchase = CraveIapPurchase.TOTAL_AND_STARZ
            this.goNext()
        }

        // This runs on every view creation, so recreating the view reports step 1 again.
        this.trackIAPCheckoutEvent(step = MPARTICLE_STEP)
    }

    override fun getPageRoute(): String {
        return EXTRA_ADD_ONE_SELECTION_PATH
    }
}
