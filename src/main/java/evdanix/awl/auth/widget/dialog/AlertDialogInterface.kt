package evdanix.awl.auth.widget.dialog

import android.app.AlertDialog

interface AlertDialogInterface {
    /**
     * Each callback receives the AlertDialog instance it applies to.
     */
    fun onAlertDialogButtonClicked(alertDialog: AlertDialog)

    fun onNegativeButtonClicked(alertDialog: AlertDialog)

    fun onPositiveButtonClicked(alertDialog: AlertDialog)
}
