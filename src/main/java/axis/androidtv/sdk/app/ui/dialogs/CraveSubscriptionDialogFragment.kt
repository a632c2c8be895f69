/*
 * Shows an alert with a title and message read from the fragment's arguments, which newInstance
 * stores. Its single OK button dismisses it. Keeping the text in arguments lets the dialog be
 * rebuilt with the same text when the fragment is recreated.
 */
package axis.androidtv.sdk.app.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import axis.androidtv.sdk.app.R

/**
 * Tells a viewer without the needed subscription how to get it: the item's play title and message, with an OK button.
 */
class CraveSubscriptionDialogFragment : AppCompatDialogFragment() {

    /**
     * Null arguments or a missing key give a null title or message, and the builder then shows
     * that part empty.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireActivity())
            .setTitle(arguments?.getString(KEY_TITLE))
            .setMessage(arguments?.getString(KEY_MESSAGE))
            .setPositiveButton(R.string.txt_dlg_btn_ok) { _, _ -> dismiss() }
            .create()

    companion object {
        val TAG: String = CraveSubscriptionDialogFragment::class.java.simpleName
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"

        // Either text may be null and is stored as given. Always create the dialog here so both
        // keys are set.
        fun newInstance(title: String?, message: String?) = CraveSubscriptionDialogFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_MESSAGE, message)
            }
        }
    }
}
