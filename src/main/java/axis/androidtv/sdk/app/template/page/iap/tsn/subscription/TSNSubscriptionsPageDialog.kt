/*
 * Shows three buttons from the dialog_tsn_subscriptions_page layout and routes each press. Change
 * and remove both close this dialog and then open the same confirmation through DialogManager,
 * passing false for change and true for remove; back only closes the dialog.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.DialogTsnSubscriptionsPageBinding
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate

/**
 * The TV provider behind the merged account: change it, remove it, or go back.
 */
class TSNSubscriptionsPageDialog : BaseApptvDialogFragment() {

    /**
     * Reads its views from the root that onCreateView returns, so it is only used from
     * onViewCreated on.
     */
    private val binding by FragmentViewBindingDelegate(DialogTsnSubscriptionsPageBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_tsn_subscriptions_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            btnChangeProvider.apply {
                // Change gets focus first, so the remote's select key acts on it.
                requestFocus()
                setOnClickListener {
                    // Closing first keeps this dialog from staying under the confirmation.
                    dismiss()
                    DialogManager.getInstance().showTSNChangeProviderConfirmationFragment(false)
                }
            }
            btnRemoveProvider.setOnClickListener {
                dismiss()
                DialogManager.getInstance().showTSNChangeProviderConfirmationFragment(true)
            }
            btnBack.setOnClickListener { dismiss() }
        }
    }
}
