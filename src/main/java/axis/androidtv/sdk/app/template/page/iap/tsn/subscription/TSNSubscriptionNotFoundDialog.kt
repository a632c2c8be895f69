/*
 * onCreateView inflates dialog_tsn_subscription_not_found, and onViewCreated wires three buttons
 * through the view binding. Every button first asks the dialog to dismiss. Upgrade then hands off
 * to the injected subscriptions helper, and change provider opens the change-provider page through
 * DialogManager.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.account.TSNSubscriptionsHelper
import axis.androidtv.sdk.app.databinding.DialogTsnSubscriptionNotFoundBinding
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate

import javax.inject.Inject

/**
 * Shown when the account's subscription does not include what was asked for: upgrade it, change
 * the TV provider, or cancel.
 */
class TSNSubscriptionNotFoundDialog : BaseApptvDialogFragment() {

    /**
     * This lateinit property must be injected before the upgrade button is clicked, or reading it
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var tsnSubscriptionsHelper: TSNSubscriptionsHelper

    /**
     * Read only in onViewCreated, after onCreateView has returned the inflated view that the bind
     * function needs.
     */
    private val binding by FragmentViewBindingDelegate(DialogTsnSubscriptionNotFoundBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_tsn_subscription_not_found, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            btnUpgradeSubscription.apply {
                // The upgrade button takes focus so that it is the focused button when the dialog
                // opens.
                requestFocus()
                setOnClickListener {
                    dismiss()
                    tsnSubscriptionsHelper.manageUserSubscriptions()
                }
            }
            btnChangeProvider.setOnClickListener {
                // Dismissal is requested before the change-provider page is shown, so this dialog
                // does not stay open beneath it.
                dismiss()
                DialogManager.getInstance().showTSNSubscribeChangeProviderPage()
            }
            btnCancel.setOnClickListener { dismiss() }
        }
    }
}
