/*
 * Handles the fragment's alert dialog buttons: positive closes the dialog and leaves the screen,
 * while negative only closes it.
 */
package evdanix.awl.auth.view

import android.app.AlertDialog
import androidx.navigation.fragment.findNavController
import evdanix.awl.auth.widget.dialog.AlertDialogInterface

class VerificationDialogCallback(private val fragment: AwlAuthVerificationCodeFragment) : AlertDialogInterface {

    /**
     * Dismisses first, then leaves this screen; then navigates up.
     */
    override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
        alertDialog.dismiss()
        fragment.findNavController().navigateUp()
    }

    override fun onNegativeButtonClicked(alertDialog: AlertDialog) {
        alertDialog.dismiss()
    }

    /**
     * This generic button event leaves the dialog open and navigates nowhere.
     */
    override fun onAlertDialogButtonClicked(alertDialog: AlertDialog) {
    }
}
