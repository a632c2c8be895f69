/*
 * Handles the result of a magic-link token request. On success it builds an account-management URL
 * and opens it in the browser. On failure it shows either the internet error or a generic error
 * dialog. In both cases it then dismisses the given alert dialog.
 */
package awl.application

import androidx.appcompat.app.AlertDialog

import awl.application.network.error.AlertDialogMessage
import evdanix.awl.core.util.ConnectionUtils
import awl.application.widget.dialog.AlertDialogAction
import awl.application.widget.dialog.AlertDialogActionCode
import awl.application.widget.dialog.AlertDialogFragment

import bond.precious.callback.magiclink.MagicLinkCallback
import bond.precious.model.ErrorCodes

class DownloadErrorMagicLinkCallback(
    private val mainActivity: MainActivity,
    private val alertDialog: AlertDialog,
    private val callback: AlertDialogFragment.DialogCallback
    ) : MagicLinkCallback {
    override fun onRequestSuccess(token: String) {
        // Fills the token, the current profile id and a fixed devices redirect into the configured
        // template; a null current profile throws here.
        val magicLink = mainActivity.appConfig.MAGIC_LINK_URL
            .replace("{token}", token)
            .replace("{profileId}", mainActivity.authManager.currentProfile!!.id)
            .replace("{redir}", "devices")

        val url = "$magicLink&service=${mainActivity.brandConfiguration.getAccountManagementService()}"

        mainActivity.browserNavigation.navigateTo(url)
        alertDialog.dismiss()
    }

    override fun onRequestError(code: Int, message: String, e: Throwable) {
        // A network failure shows the internet error only when the device also has no connection;
        // all other errors get the generic dialog.
        if (code == ErrorCodes.NETWORK_FAIL &&
            !ConnectionUtils.isInternetAvailable(mainActivity)
        ) {
            mainActivity.showInternetError()
        } else {
            mainActivity.showInformationDialog(
                AlertDialogMessage(
                    mainActivity,
                    R.string.generic_error_msg, R.string.generic_error_msg,
                    R.string.bmlib_common_ok,
                    AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)
                ),
                callback
            )
        }

        alertDialog.dismiss()
    }
}
