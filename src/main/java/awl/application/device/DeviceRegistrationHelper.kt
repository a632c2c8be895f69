/*
 * Shows a dialog offering to dismiss or to open device management in a browser, and builds the
 * DeviceManager callbacks that turn registration outcomes into stored ids, dialogs and results.
 * The Hilt entry point supplies AuthManager, BrandConfiguration and AppConfig.
 * showDeviceRegistrationDialog fetches it, and later steps read it, including the registration
 * callbacks. Choosing the browser action asks Precious for a magic link token and opens an account
 * URL built from it. An error from that request replaces the dialog with a message instead.
 */
package awl.application.device

import awl.application.AbstractCastActivity
import awl.application.R
import awl.application.network.error.AlertDialogMessage
import awl.application.widget.dialog.AlertDialogAction
import awl.application.widget.dialog.AlertDialogActionCode
import awl.application.widget.dialog.AlertDialogFragment

import bond.precious.Precious
import bond.precious.callback.magiclink.MagicLinkCallback
import bond.precious.model.ErrorCodes

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import evdanix.awl.core.application.AppConfig
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.util.ConnectionUtils

object DeviceRegistrationHelper {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DeviceRegistrationHelperEntryPoint {
        fun authManager(): AuthManager
        fun brandConfiguration(): BrandConfiguration
        fun appConfig(): AppConfig
    }

    /**
     * Assigned on every showDeviceRegistrationDialog call. Reading it before the first call throws
     * UninitializedPropertyAccessException, and the success callback in getDeviceManager reads it
     * too.
     */
    lateinit var entryPoint: DeviceRegistrationHelperEntryPoint

    @JvmStatic
    fun showDeviceRegistrationDialog(activity: AbstractCastActivity, precious: Precious) {
        entryPoint =
            EntryPointAccessors.fromApplication(
                activity.applicationContext,
                DeviceRegistrationHelperEntryPoint::class.java
            )
        val errorMsg = AlertDialogMessage(
            activity,
            R.string.maximum_limit_title,
            R.string.alert_dialog_registration_message_master,
            ca.zenvazo.lib.shared.util.R.string.bmlib_common_ok,
            R.string.go_to_device_management,
            AlertDialogAction(
                AlertDialogActionCode.DISMISS_DIALOG,
                AlertDialogActionCode.NAVIGATE_TO_BROWSER,
            )
        )
        // The dialog stays open while the magic link request runs and is dismissed only once that
        // request succeeds or fails.
        activity.showInformationDialog(errorMsg) { dialog, action ->
            when (action) {
                AlertDialogActionCode.DISMISS_DIALOG -> dialog.dismiss()
                AlertDialogActionCode.NAVIGATE_TO_BROWSER -> {
                    precious.getMagicLink(object : MagicLinkCallback {
                        override fun onRequestSuccess(response: String) {
                            // Fills the template's placeholders, so token "abc" and profile id
                            // "p1" put "abc" in place of "{token}" and "p1" in place of
                            // "{profileId}", while {redir} always becomes "devices". The !! throws
                            // NullPointerException if no profile is current.
                            val url = entryPoint.appConfig().MAGIC_LINK_URL
                                .replace("{token}", response)
                                .replace("{profileId}", entryPoint
                                    .authManager().currentProfile!!.id)
                                .replace("{redir}", "devices")
                            // The service parameter is joined with a leading "&" rather than "?",
                            // so it only forms a valid query parameter if the filled template
                            // already contains a query string.
                            val finalUrl = url +  "&service=" + entryPoint.brandConfiguration().getAccountManagementService()
                            activity.browserNavigation.navigateTo(finalUrl)
                            dialog.dismiss()
                        }

                        override fun onRequestError(code: Int, message: String, throwable: Throwable) {
                            // Only a network failure while the device is also offline gets the
                            // retry message. Any other error, including NETWORK_FAIL with a
                            // connection available, shows the generic message as both title and
                            // body.
                            if (code == ErrorCodes.NETWORK_FAIL && !ConnectionUtils.isInternetAvailable(activity)) {
                                val errorMessage =
                                    AlertDialogMessage(
                                        activity,
                                        R.string.generic_error_msg,
                                        R.string.retry_dialog_message,
                                        ca.zenvazo.lib.shared.util.R.string.bmlib_common_ok,
                                        AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG),
                                    )
                                // The error dialog's single action just closes it.
                                val callback =
                                    AlertDialogFragment.DialogCallback { alertdialog, _ ->
                                        alertdialog.dismiss()
                                        true
                                    }
                                activity.showInformationDialog(errorMessage, callback)
                            } else {
                                val errorMessage =
                                    AlertDialogMessage(
                                        activity,
                                        R.string.generic_error_msg,
                                        R.string.generic_error_msg,
                                        ca.zenvazo.lib.shared.util.R.string.bmlib_common_ok,
                                        AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG),
                                    )
                                val callback =
                                    AlertDialogFragment.DialogCallback { alertdialog, _ ->
                                        alertdialog.dismiss()
                                        true
                                    }
                                activity.showInformationDialog(errorMessage, callback)
                            }
                            // Runs after the new error dialog is requested, so the original dialog
                            // closes in both branches.
                            dialog.dismiss()
                        }
                    })
                }
                else -> {}
            }
            true
        }
    }

    /**
     * Wraps a DeviceManager so every outcome calls onPostNetwork on the activity and is then
     * forwarded or shown. On success the id is stored in AuthManager before onResult is called. A
     * registration error reopens the dialog above, and fail-open forwards the code with no dialog.
     */
    private fun getDeviceManager(
        activity: AbstractCastActivity,
        precious: Precious,
        callback: RegistrationCallback
    ): DeviceManager {
        return DeviceManager(precious, object : DeviceManagerCallback {
            override fun onRegistrationSuccess(deviceId: String) {
                entryPoint.authManager().deviceId = deviceId
                activity.onPostNetwork()
                callback.onResult(deviceId)
            }

            override fun onRegistrationError() {
                showDeviceRegistrationDialog(activity, precious)
                activity.onPostNetwork()
            }

            override fun onRegistrationFailOpen(code: Int) {
                activity.onPostNetwork()
                callback.onFailOpen(code)
            }

            override fun onRegistrationFail(code: Int) {
                // Title and body are chosen separately: MAX_DEVICE_REACH always gets the limit
                // body, otherwise connectivity decides. For example, NETWORK_FAIL while offline
                // gives the retry title and retry body. MAX_DEVICE_REACH while online gives the
                // error title with the limit body, and any other code online gives the error title
                // and generic body.
                val noInternet = !ConnectionUtils.isInternetAvailable(activity)
                val errorMessageResource: Int =
                    if (noInternet) {
                        R.string.retry_dialog_message
                    } else {
                        R.string.generic_error_msg
                    }
                val errors: Int =
                    if (code == ErrorCodes.MAX_DEVICE_REACH) {
                        R.string.alert_dialog_registration_message_limit_sub
                    } else {
                        errorMessageResource
                    }

                val errorMsg = AlertDialogMessage(
                    activity,
                    if (noInternet)
                        R.string.retry_dialog_title
                    else
                        R.string.error,
                    errors,
                    R.string.ok,
                    AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)
                )
                activity.showErrorDialog(errorMsg)
                activity.onPostNetwork()
            }
        })
    }
}
