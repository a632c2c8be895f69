/*
 * Shows the screen confirming that subscriptions were merged, with logos and texts chosen from the
 * account's subscription type. onViewCreated reads that type once from tsnAccountHelper and sends
 * it through setUpTSNSubscriptionViews to one of two text setups. It then focuses the continue
 * button and sends clicks to goNext. Views are reached through binding, built on the layout named
 * by getLayoutId.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.subscription

import android.os.Bundle
import android.view.View
import axis.android.sdk.common.util.hide
import axis.android.sdk.common.util.show
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.account.TSNAccountHelper
import axis.androidtv.sdk.app.databinding.DialogSubscriptionsHaveBeenMergedBinding
import axis.androidtv.sdk.app.extension.gone
import axis.androidtv.sdk.app.extension.setTextWithVisibility
import axis.androidtv.sdk.app.extension.visible
import axis.androidtv.sdk.app.template.page.iap.BaseIappFragment
import axis.androidtv.sdk.app.template.page.iap.model.IapPage
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate
import javax.inject.Inject

class TSNapSubscriptionsMergedFragment : BaseIappFragment() {

    override fun getIapPageType() = IapPage.SUBSCRIPTIONS_HAVE_BEEN_MERGED

    /**
     * Binds to the fragment's view, so it is usable only once that view exists, as in
     * onViewCreated and the setup methods it calls.
     */
    private val binding by FragmentViewBindingDelegate(DialogSubscriptionsHaveBeenMergedBinding::bind)

    /**
     * Injected field; it must be filled before onViewCreated reads the subscription type, or the
     * lateinit access throws.
     */
    @Inject
    protected lateinit var tsnAccountHelper: TSNAccountHelper

    override fun getLayoutId(): Int = R.layout.dialog_subscriptions_have_been_merged

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setUpTSNSubscriptionViews(tsnAccountHelper.getSubscriptionType())
        binding.btnNext.apply {
            text = getString(R.string.tsn_iap_subscriptions_merged_continue_button)
            // Focus starts on the button, so the first select press continues.
            requestFocus()
            setOnClickListener {
                goNext()
            }
        }
    }

    private fun setUpTSNSubscriptionViews(type: TSNAccountHelper.SubscriptionType) {
        // Each branch sets the logos and texts; TSN and TSN2 share one branch, and ALL shows both
        // logos. Example: TSN_PLUS shows logoTsnPlus, hides logoTsn and spaceLogo, then uses the
        // has-subscription texts.
        when (type) {
            TSNAccountHelper.SubscriptionType.NO_SUBSCRIPTION -> {
                setUpNoSubscriptionViews()
            }
            TSNAccountHelper.SubscriptionType.TSN, TSNAccountHelper.SubscriptionType.TSN2 -> {
                binding.logoTsn.show()
                binding.spaceLogo.hide()
                binding.logoTsnPlus.hide()
                setUpSubscriptionViews()
            }
            TSNAccountHelper.SubscriptionType.TSN_PLUS -> {
                binding.logoTsnPlus.show()
                binding.spaceLogo.hide()
                binding.logoTsn.hide()
                setUpSubscriptionViews()
            }
            TSNAccountHelper.SubscriptionType.ALL -> {
                visible(binding.logoTsn, binding.logoTsnPlus)
                setUpSubscriptionViews()
            }
        }
    }

    /**
     * Shared by every paying type: the body text is hidden and the has-subscription title and
     * subtitle are used.
     */
    private fun setUpSubscriptionViews() {
        binding.txtSubscriptionsMergedPageText.hide()
        binding.txtSubscriptionsMergedPageTitle.text =
            getString(R.string.tsn_iap_subscriptions_subscription_merged_title)
        binding.txtSubscriptionsMergedPageSubtitle.text =
            getString(R.string.tsn_iap_subscriptions_merged_subtitle_has_sub)
    }

    /**
     * Without a subscription, neither logo is shown and the body text is set through
     * setTextWithVisibility.
     */
    private fun setUpNoSubscriptionViews() {
        gone(binding.logoTsn, binding.logoTsnPlus)
        binding.txtSubscriptionsMergedPageText.setTextWithVisibility(
            getString(R.string.tsn_iap_subscriptions_merged_text)
        )
        binding.txtSubscriptionsMergedPageTitle.text =
            getString(R.string.tsn_iap_subscriptions_access_merged_title)
        binding.txtSubscriptionsMergedPageSubtitle.text =
            getString(R.string.tsn_iap_subscriptions_merged_subtitle_no_sub)
    }
}
