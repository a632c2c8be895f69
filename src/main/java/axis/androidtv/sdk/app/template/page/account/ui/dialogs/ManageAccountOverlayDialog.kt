/*
 * Shows an account overlay whose message and optional button label are string resource ids carried
 * in the fragment arguments. withMessage stores the ids before the dialog is shown, and
 * onViewCreated reads them back into the two text views.
 */
package axis.androidtv.sdk.app.template.page.account.ui.dialogs

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes

import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.ui.CustomLayoutSelectorDialogFragment

class ManageAccountOverlayDialog : CustomLayoutSelectorDialogFragment(R.layout.layout_manage_account) {

    companion object {
        const val ARG_MESSAGE = "ARG_MESSAGE"
        const val ARG_BUTTON_TEXT = "ARG_BUTTON_TEXT"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            val txtMessageRes = it.getInt(ARG_MESSAGE)

            view.findViewById<TextView>(R.id.txt_manage_account_message)?.apply {
                text = getString(txtMessageRes)
            }
        }

        arguments?.let {
            val txtButtonText = it.getInt(ARG_BUTTON_TEXT)

            // A zero id means no button label was stored, so the layout's own label is kept.
            if (txtButtonText != 0) {
                view.findViewById<TextView>(R.id.txt_ok)?.apply {
                    text = getString(txtButtonText)
                }
            }
        }
    }

    /**
     * Writes through a safe call, so the arguments bundle must already exist for the ids to be
     * kept; returns this so the call can be chained.
     */
    @JvmOverloads
    fun withMessage(@StringRes txtMessageRes: Int, @StringRes txtButtonText: Int? = null): ManageAccountOverlayDialog {
        arguments?.putInt(ARG_MESSAGE, txtMessageRes)
        txtButtonText?.let { arguments?.putInt(ARG_BUTTON_TEXT, it) }
        return this
    }
}
