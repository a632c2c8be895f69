/*
 * Shows a dialog saying the user's subscriptions were merged. It picks logos and text from the
 * merge type passed to the constructor or, when that is null or NONE, from the subscription type
 * reported by the injected account helper. onAttach injects the helper before onViewCreated reads
 * it. onViewCreated sends control to one of the setup helpers, which all write into the shared
 * view binding, and then sets up the next button. Both that button and a back press close the
 * hosting sign-in activity with a restart result.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.registration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import axis.android.sdk.common.util.hide
import axis.android.sdk.common.util.show
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.account.TSNAccountHelper
import axis.androidtv.sdk.app.databinding.DialogSubscriptionsHaveBeenMergedBinding
import axis.androidtv.sdk.app.extension.gone
import axis.androidtv.sdk.app.extension.setTextWithVisibility
import axis.androidtv.sdk.app.extension.visible
import axis.androidtv.sdk.app.template.page.signin.SignInActivity
import axis.androidtv.sdk.app.template.page.signin.email.model.EmailSignInFlowViewModel
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * A null merge type is handled the same way as NONE: the layout follows the account helper's
 * current subscription type.
 */
class TSNIapSubscriptionsMergedDialog(
    private val mergedSubscriptionType: EmailSignInFlowViewModel.SubscriptionsMergedTypes? = null,
) : BaseApptvDialogFragment() {

    @Inject
    protected lateinit var tsnAccountHelper: TSNAccountHelper
    /**
     * Binds to the view inflated in onCreateView, so it may only be read from onViewCreated
     * onward.
     */
    private val binding by FragmentViewBindingDelegate(DialogSubscriptionsHaveBeenMergedBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated, which reads the lateinit helper and would throw if it
        // were still unset.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.dialog_subscriptions_have_been_merged, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read on every path, but only the null and NONE branches use it.
        val subscriptionType = tsnAccountHelper.getSubscriptionType()
        when (mergedSubscriptionType) {
            null -> {
                setUpTSNSubscriptionViews(subscriptionType)
            }
            // Forces the ALL layout, so both logos show whatever the helper reports.
            EmailSignInFlowViewModel.SubscriptionsMergedTypes.DTC_HAS_TSN -> {
                setUpTSNSubscriptionViews(TSNAccountHelper.SubscriptionType.ALL)
            }
            EmailSignInFlowViewModel.SubscriptionsMergedTypes.DOUBLE_BILLING -> {
                setUpDoubleBillingViews()
            }
            EmailSignInFlowViewModel.SubscriptionsMergedTypes.NONE -> {
                setUpTSNSubscriptionViews(subscriptionType)
            }
        }
        binding.btnNext.apply {
            // Gives the button focus so remote-control input starts on it.
            requestFocus()
            text = getString(R.string.tsn_iap_subscriptions_merged_watch_now_button)
            setOnClickListener {
                restartApplicationFromCurrentPath()
            }
        }
    }

    private fun setUpDoubleBillingViews() {
        // Reuses the ALL layout, which hides the body text, so the warning must be set after this
        // call or it would be hidden again.
        setUpTSNSubscriptionViews(TSNAccountHelper.SubscriptionType.ALL)
        binding.txtSubscriptionsMergedPageText.setTextWithVisibility(getString(R.string.tsn_iap_subscriptions_merged_text_warning))
    }

    override fun onBackPressed(): Boolean {
        // Requests the restart first, then returns whatever the base class decides about consuming
        // the back press.
        restartApplicationFromCurrentPath()
        return super.onBackPressed()
    }
    private fun setUpTSNSubscriptionViews(type: TSNAccountHelper.SubscriptionType) {
        with(binding) {
            when (type) {
                TSNAccountHelper.SubscriptionType.NO_SUBSCRIPTION -> {
                    setUpNoSubscriptionViews()
                }
                // TSN2 and TSN share one layout: only the TSN logo shows, and the spacer is
                // hidden.
                TSNAccountHelper.SubscriptionType.TSN2, TSNAccountHelper.SubscriptionType.TSN -> {
                    logoTsn.show()
                    spaceLogo.hide()
                    logoTsnPlus.hide()
                    setUpSubscriptionViews()
                }
                TSNAccountHelper.SubscriptionType.TSN_PLUS -> {
                    logoTsnPlus.show()
                    spaceLogo.hide()
                    logoTsn.hide()
                    setUpSubscriptionViews()
                }
                TSNAccountHelper.SubscriptionType.ALL -> {
                    // Shows both logos and, unlike the single-logo branches, leaves the spacer's
                    // visibility unchanged.
                    visible(logoTsn, logoTsnPlus)
                    setUpSubscriptionViews()
                }
            }
        }
    }

    /**
     * Shared by every subscribed type: hides the body text and sets the title and subtitle for a
     * user who has a subscription.
     */
    private fun setUpSubscriptionViews() {
        with(binding) {
            txtSubscriptionsMergedPageText.hide()
            txtSubscriptionsMergedPageTitle.text =
                getString(R.string.tsn_iap_subscriptions_subscription_merged_title)
            txtSubscriptionsMergedPageSubtitle.text =
                getString(R.string.tsn_iap_subscriptions_merged_subtitle_has_sub)
        }
    }

    /**
     * Hides both logos and shows the body text, with the access-merged title and the
     * no-subscription subtitle.
     */
    private fun setUpNoSubscriptionViews() {
        with(binding) {
            gone(logoTsn, logoTsnPlus)
            txtSubscriptionsMergedPageText.setTextWithVisibility(getString(R.string.tsn_iap_subscriptions_merged_text))
            txtSubscriptionsMergedPageTitle.text =
                getString(R.string.tsn_iap_subscriptions_access_merged_title)
            txtSubscriptionsMergedPageSubtitle.text =
                getString(R.string.tsn_iap_subscriptions_merged_subtitle_no_sub)
        }
    }

    private fun restartApplicationFromCurrentPath() {
        // Requires the host to be a SignInActivity; with any other host the cast throws.
        val activity = requireActivity() as SignInActivity
        activity.finishWithResult("restart_application")
    }
}
