package evdanix.awl.auth.widget.dialog

import android.app.AlertDialog

interface AlertDialogInterface {
    /**
     * Each callback receives the AlertDialog instance it applies to. A listener overrides only the
     * buttons its dialog shows; the others do nothing.
     */
    fun onAlertDialogButtonClicked(alertDialog: AlertDialog) {}

    fun onNegativeButtonClicked(alertDialog: AlertDialog) {}

    fun onPositiveButtonClicked(alertDialog: AlertDialog) {}
}
