/*
 * Page shown when the entered email matches no account. View setup and focus are delegated to the
 * injected setup handler, which is given the flow view model. The Subscribe button picks an in-app
 * purchase flow from IAP availability and the account helper's subscription types.
 */
package axis.androidtv.sdk.app.template.page.signin.email

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.account.TSNAccountHelper
import axis.androidtv.sdk.app.databinding.FragmentEmailSignInAccountNotFoundPageBinding
import axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowType
import axis.androidtv.sdk.app.template.page.signin.email.model.EmailSignInAccountNotFoundViewSetupHandler
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType
import axis.androidtv.sdk.app.utils.OpenPageUtils
import axis.androidtv.sdk.app.utils.viewBinding
import javax.inject.Inject

class EmailSignInAccountNotFoundFragment : BaseEmailSignInFragment() {

    companion object {
        fun newInstance(): EmailSignInAccountNotFoundFragment {
            return EmailSignInAccountNotFoundFragment()
        }
    }

    @Inject
    protected lateinit var tsnAccountHelper: TSNAccountHelper

    @Inject
    protected lateinit var viewSetupHandler: EmailSignInAccountNotFoundViewSetupHandler

    /**
     * Bound with the generated binding for the layout returned by getLayoutId, so the two must
     * stay in sync.
     */
    val binding by viewBinding(FragmentEmailSignInAccountNotFoundPageBinding::bind)

    override fun getLayoutId(): Int {
        return R.layout.fragment_email_sign_in_account_not_found_page
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewSetupHandler.setupView(binding, emailSignInFlowViewModel)
        // The listener is attached after setupView, so it is in place once the handler has
        // prepared the view.
        binding.btnSubscribe.setOnClickListener {
            manageSubscribeActions()
        }
    }

    @CallSuper
    override fun onVisibleToUserFromBackStack() {
        // Focus restoration on return from the back stack is left to the setup handler.
        viewSetupHandler.requestFocus(binding)
    }

    private fun manageSubscribeActions() {
        // If IAP is unavailable, a dialog is shown and no page opens. Otherwise, non-empty
        // subscription types open the with-subscription flow, and an empty list opens the
        // no-subscription flow.
        if (!IapFeatureHelper.isIapAvailable()){
            DialogManager.getInstance().showDialog(DialogType.NO_SUBSCRIBE_FOR_TSN_ANONYMOUS_OR_DTC_USER)
        }else if (!tsnAccountHelper.getSubscriptionsTypes().isEmpty()) {
            openIAPPage(IAPFlowType.IAP_FLOW_FOR_BDU_USER_WITH_SUBSCRIPTION)
        } else if (tsnAccountHelper.getSubscriptionsTypes().isEmpty()) {
            openIAPPage(IAPFlowType.IAP_FLOW_FOR_BDU_USER_NO_SUBSCRIPTION)
        } else if (!tsnAccountHelper.isAuthorized() || IapFeatureHelper.hideTsnOneAccount()){
            openIAPPage(IAPFlowType.IAP_FLOW_FOR_ANONYMOUS)
        }
    }

    private fun openIAPPage(flowType: IAPFlowType) {
        OpenPageUtils.openIapPage(requireActivity(), flowType, null)
    }
}
