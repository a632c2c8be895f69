/*
 * Terms and conditions page of the purchase flow. After the base setup in onCreate, the fragment
 * arguments are replaced with one page route for a fixed path under the "page_route" key. The page
 * type override tells the base class which page this is.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription

import android.os.Bundle

import axis.androidtv.sdk.app.template.page.iap.crave.v1.base.BaseCraveIapSupportFragment
import axis.androidtv.sdk.app.template.page.iap.model.IapPage

class CraveIapTermsAndConditionsFragmentV2 : BaseCraveIapSupportFragment() {

    companion object {
        private const val EXTRA_TERMS_AND_CONDITIONS_PATH =
            "/android_crave_terms_and_conditions"
    }

    override fun getIapPageType(): IapPage = IapPage.TERMS_AND_CONDITIONS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments = Bundle().apply {
            putParcelable("page_route",
                createPageRoute(EXTRA_TERMS_AND_CONDITIONS_PATH))
        }
    }

}
