/*
 * Handles the result of a magic-link token request for MainActivity. On success it builds a
 * browser URL from the configured template and opens it. On failure it shows either the internet
 * error or a generic information dialog tied to the given callback. Both paths end by dismissing
 * the dialog passed in.
 */
package awl.application

import androidx.appcompat.app.AlertDialog

import awl.application.network.error.AlertDialogMessage
import awl.application.widget.dialog.AlertDialogAction
import awl.application.widget.dialog.AlertDialogActionCode
import awl.application.widget.dialog.AlertDialogFragment

import bond.precious.callback.magiclink.MagicLinkCallback
import bond.precious.model.ErrorCodes

import evdanix.awl.core.util.ConnectionUtils

internal class MagicLinkDownloadCallback(
    private val activity: MainActivity,
    private val alertDialog: AlertDialog,
    private val callback: AlertDialogFragment.DialogCallback
): MagicLinkCallback {

    override fun onRequestSuccess(token: String) {
        // Fills the {token}, {profileId} and {redir} placeholders, then appends the service
        // parameter; a null currentProfile makes this line throw.
        val url = activity.appConfig.MAGIC_LINK_URL
            .replace("{token}", token)
            .replace("{profileId}", activity.authManager.currentProfile!!.id)
            .replace("{redir}", "devices") + "&service=${activity.brandConfiguration.getAccountManagementService()}"
        activity.browserNavigation.navigateTo(url)
        alertDialog.dismiss()
    }

    override fun onRequestError(code: Int, message: String, throwable: Throwable) {
            // Only a network failure while no internet is available gets the internet error; every
            // other code falls back to the generic dialog.
            if (code == ErrorCodes.NETWORK_FAIL &&
                !ConnectionUtils.isInternetAvailable(activity)) {
                activity.showInternetError()
            } else {
                activity.showInformationDialog(
                    AlertDialogMessage(
                        activity,
                        R.string.generic_error_msg,
                        R.string.generic_error_msg,
                        ca.zenvazo.lib.shared.util.R.string.bmlib_common_ok,
                        AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)
                    ),
                    callback
                )
            }
        alertDialog.dismiss()
    }
}
