/*
 * Shows a dialog where the user manages a DTC subscription section and a BDU service-provider
 * section side by side. After injection in onAttach, the view model's uiState flow is collected
 * while the dialog is resumed. Each emitted MergedAccountScreenState goes to updateUI, which
 * rebuilds the texts, visibility and click listeners of both sections. Depending on the state's
 * fields, a click opens the IAP page, calls TSNSubscriptionsHelper, shows a subscriptions dialog
 * through DialogManager, or opens the short code page.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.subscription

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.text.bold
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import axis.android.sdk.common.util.hide
import axis.android.sdk.common.util.invisible
import axis.android.sdk.common.util.show
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.account.TSNSubscriptionsHelper
import axis.androidtv.sdk.app.databinding.DialogTsnManageSubscriptionMergedBinding
import axis.androidtv.sdk.app.di.ViewModelFactory
import axis.androidtv.sdk.app.extension.visibleIf
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowStartLocation
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowType
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.MergedAccountScreenState
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNManageMergedAccountViewModel
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate
import axis.androidtv.sdk.app.utils.OpenPageUtils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

class TSNManageMergedAccountDialog : BaseApptvDialogFragment() {

    @Inject
    protected lateinit var viewModelFactory: ViewModelFactory

    @Inject
    protected lateinit var tsnSubscriptionsHelper: TSNSubscriptionsHelper

    private lateinit var vm: TSNManageMergedAccountViewModel


    /**
     * The binding is created from the view inflated in onCreateView, so it is only usable between
     * onViewCreated and the view's destruction.
     */
    private val binding: DialogTsnManageSubscriptionMergedBinding by FragmentViewBindingDelegate(
        DialogTsnManageSubscriptionMergedBinding::bind
    )

    override fun getProgressBar(): ProgressBar = binding.progressBar

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to run first because viewModelFactory is a lateinit filled by it; reading
        // it earlier throws UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        vm = ViewModelProvider(this, viewModelFactory)[TSNManageMergedAccountViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.dialog_tsn_manage_subscription_merged, container, false)


    override fun dismissIfNewDialogIsShown(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // Collection is cancelled whenever the lifecycle drops below RESUMED and restarts on
            // the next resume, so states emitted while paused are not rendered until then.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                vm.uiState.collect { currentUIState ->
                    updateUI(currentUIState)
                }
            }
        }

        binding.apply {
            btnBack.setOnClickListener {
                dismiss()
            }
        }
    }


    private fun updateUI(state: MergedAccountScreenState) {

        binding.apply {
            // visible/gone progress when loading something
            progressBar.visibleIf(state.isProgressBarVisible)

            // DTC Section
            // No DTC subscription purchased
            if (state.dtcSubs.isNullOrEmpty()) {
                // Any click listener set by an earlier state stays attached here; the layout is
                // only made invisible, not cleared.
                dtcManageLayout.invisible()
            } else {
                dtcManageLayout.show()
                // The isNullOrEmpty check lets dtcSubs be smart-cast to a non-null, non-empty list
                // here.
                dtcType.text = getDtcSubsTypeText(state.dtcSubs)
                dtcPurchased.text = SpannableStringBuilder()
                    .bold { append(getString(R.string.txt_dlg_subscription_dtc_status)) }
                    .append(getString(R.string.txt_dlg_subscription_dtc_status_tsn))

                // The listener captures this particular state, and each new emission replaces it,
                // so a click always acts on the most recently rendered state.
                dtcManageLayout.setOnClickListener {
                    // A subscription bought on this same platform is managed through the in-app
                    // purchase page; otherwise the action, sku and cancelled flag are passed on to
                    // the subscriptions helper.
                    if (state.isSubscriptionBoughtOnSamePlatform) {
                        OpenPageUtils.openIapPage(
                            requireActivity(),
                            IAPFlowType.IAP_FLOW_FOR_MANAGE_PROFILE,
                            IAPFlowStartLocation.HOME_PAGE,
                            state.currentSub
                        )
                    } else {
                        tsnSubscriptionsHelper.manageUserSubscriptions(
                            state.action,
                            state.sku,
                            state.isSubscriptionCancelled
                        )
                    }
                }
            }
        }

        binding.apply {
            // STP Section
            // if bdu is connected
            if (state.isBduConnected) {
                // show connected state
                bduStatus.show()
                // The label part is bold and the connection status follows it as plain text in the
                // same string.
                bduStatus.text = SpannableStringBuilder()
                    .bold { append(getString(R.string.txt_dlg_subscription_service_provider)) }
                    .append(getString(R.string.txt_dlg_subscription_service_provider_connected))
                bduDesc.show()

                // set click listener
                bduManageLayout.setOnClickListener {
                    DialogManager.getInstance().showTSNSubscriptionsPageDialog()
                }

                // set stp hint
                bduHint.text = getString(R.string.txt_dlg_subscription_service_provider_hint)
            } else { // if bdu isn't connected
                // show not connected state
                bduStatus.show()
                bduStatus.text = SpannableStringBuilder()
                    .bold { append(getString(R.string.txt_dlg_subscription_service_provider)) }
                    .append(getString(R.string.txt_dlg_subscription_service_provider_not_connected))

                // hide stp desc
                bduDesc.hide()

                // set stp hint
                bduHint.text =
                    getString(R.string.txt_dlg_subscription_service_provider_not_connected_hint)

                // set click listener
                bduManageLayout.setOnClickListener {
                    // When no BDU is connected, the same layout instead opens the short code page
                    // to start a connection.
                    OpenPageUtils.openShortCodePage(requireActivity(), false, true)
                }
            }
        }
    }

    /**
     * Shows the combined label when any entry other than "tsnp" is present. For example, ["tsnp"]
     * filters to an empty list and gives text_tsnp, while ["tsn", "tsnp"] keeps "tsn" and gives
     * text_tsn_tsnp. Every duplicate "tsnp" is removed. updateUI never passes an empty list.
     */
    private fun getDtcSubsTypeText(subsType: List<String>): String {
        val tsnSubs = subsType.filter { it != "tsnp" }
        return if (tsnSubs.isNotEmpty()) {
            getString(R.string.text_tsn_tsnp)
        } else {
            getString(R.string.text_tsnp)
        }
    }
}
