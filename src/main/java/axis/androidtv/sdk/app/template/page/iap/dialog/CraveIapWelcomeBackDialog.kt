/*
 * Shows a welcome-back dialog with an email address and a continue button that calls the shared
 * onContinueClickListener. newInstance puts the email into the arguments bundle. onCreateView
 * inflates the binding into the base class field. onViewCreated then reads the email back, wires
 * the button and focuses it.
 */
package axis.androidtv.sdk.app.template.page.iap.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.DialogCraveIapWelcomeBackBinding

class CraveIapWelcomeBackDialog: IapWelcomeBackDialog<DialogCraveIapWelcomeBackBinding>() {
    override fun getLayoutId() = R.layout.dialog_crave_iap_welcome_back

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // If the dialog was built without newInstance, arguments is null and the email field
            // stays empty.
            txtEmail.text = arguments?.getString(ARG_EMAIL)
            btnContinue.setOnClickListener {
                // The listener is read at click time, so it can be assigned after the dialog is
                // created; while it is null a click does nothing.
                onContinueClickListener?.call()
            }
            // Giving the continue button initial focus lets a D-pad select press activate it at
            // once.
            btnContinue.requestFocus()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is not attached here; the binding is kept so onViewCreated can fill it and the
        // base class can clear it when the view is destroyed.
        binding = DialogCraveIapWelcomeBackBinding.inflate(fragmentLayoutInflater, container, false)
        return binding?.root
    }

    companion object {
        const val ARG_EMAIL = "ARG_EMAIL"

        @JvmStatic
        fun newInstance(email: String): CraveIapWelcomeBackDialog {
            val fragment = CraveIapWelcomeBackDialog()
            val args = Bundle()
            args.putString(ARG_EMAIL, email)
            fragment.arguments = args
            return fragment
        }
    }
}
