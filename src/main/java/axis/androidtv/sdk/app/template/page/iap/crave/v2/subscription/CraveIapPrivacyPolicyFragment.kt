/*
 * Privacy policy page of the purchase flow. After the base setup, onCreate replaces the fragment
 * arguments with a single route for a fixed path, stored under "page_route". The page type
 * identifies this page to the base class.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription

import android.os.Bundle

import axis.androidtv.sdk.app.template.page.iap.crave.v1.base.BaseCraveIapSupportFragment
import axis.androidtv.sdk.app.template.page.iap.model.IapPage

class CraveIapPrivacyPolicyFragment : BaseCraveIapSupportFragment() {

    companion object {
        private const val EXTRA_PRIVACY_POLICY_PATH = "/android_crave_privacy_policy"
    }

    override fun getIapPageType(): IapPage = IapPage.PRIVACY_POLICY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments = Bundle().apply {
            putParcelable("page_route", createPageRoute(EXTRA_PRIVACY_POLICY_PATH))
        }
    }


}
