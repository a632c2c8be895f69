/*
 * Listener for the subscribe alert: the main button marks the alert as seen on the activity's view
 * model and closes the dialog.
 */
package awl.application

import android.app.AlertDialog

import evdanix.awl.auth.widget.dialog.AlertDialogInterface

class SubscribeAlertDialogListener(private val activity: MainActivity) : AlertDialogInterface {
    override fun onAlertDialogButtonClicked(alertDialog: AlertDialog) {
        activity.vm.setAlertSeen(true)
        alertDialog.dismiss()
    }

    override fun onNegativeButtonClicked(alertDialog: AlertDialog) {
    }

    override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
    }
}
