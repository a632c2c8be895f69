/*
 * Shows a welcome-back dialog with the email that newInstance stored in the arguments bundle, plus
 * a continue button wired to onContinueClickListener. onCreateView inflates the binding into the
 * base class field, and onViewCreated fills and focuses it.
 */
package axis.androidtv.sdk.app.template.page.iap.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.DialogTsnIapWelcomeBackBinding

class TsnIapWelcomeBackDialog: IapWelcomeBackDialog<DialogTsnIapWelcomeBackBinding>() {
    override fun getLayoutId() = R.layout.dialog_tsn_iap_welcome_back
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must be set before onViewCreated runs, because binding?.apply skips every
        // step while it is null.
        binding = DialogTsnIapWelcomeBackBinding.inflate(fragmentLayoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // With no arguments bundle, getString is not called and the text is set to null.
            txtEmail.text = arguments?.getString(ARG_EMAIL)
            btnContinue.setOnClickListener {
                // A null listener makes the click a no-op, so callers should assign it before
                // showing the dialog.
                onContinueClickListener?.call()
            }
            btnContinue.requestFocus()
        }
    }

    companion object {
        const val ARG_EMAIL = "ARG_EMAIL"

        @JvmStatic
        fun newInstance(email: String): TsnIapWelcomeBackDialog {
            val fragment = TsnIapWelcomeBackDialog()
            val args = Bundle()
            args.putString(ARG_EMAIL, email)
            fragment.arguments = args
            return fragment
        }
    }
}
