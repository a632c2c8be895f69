/*
 * Extension helpers for the profile selection fragment set its selection and cancellation
 * callbacks and report failures to authorize a profile or load its config. They also decide
 * whether the screen is a start-up prompt for an account with a single profile. Authorization
 * failures take one of two paths, depending on whether a PIN was entered.
 */
package axis.androidtv.sdk.app.template.page.account.ui

import android.view.View
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.util.isAxisInvalidPinError
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.functional.Action
import axis.android.sdk.common.objects.functional.Action1
import axis.androidtv.sdk.app.template.page.signin.ProfileSelectionLocation
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType
import axis.androidtv.sdk.app.utils.OpenPageUtils
import axis.androidtv.sdk.app.utils.getErrorMessage

internal fun SelectProfileFragment.setOnProfileSelected(onProfileSelected: Action) {
    this.onProfileSelected = onProfileSelected
}

internal fun SelectProfileFragment.setOnProfileSelectionCancelled(onProfileSelectionCancelled: Action1<Int>) {
    this.onProfileSelectionCancelled = onProfileSelectionCancelled
}

internal fun SelectProfileFragment.onAuthorizeProfileError(error: Throwable, pin: String) {
    AxisLogger.instance().e("Failed to authorize a profile", error)
    // With a PIN, the outcome goes to the PIN confirmation relay as either the fixed
    // invalid_pin_error key or the error's message. Without one, the progress bar is hidden and a
    // network-down dialog is shown.
    if (pin.isNotEmpty()) {
        RxEventBus.getInstance().confirmPinResultRelay.accept(
            if (error.isAxisInvalidPinError()) "invalid_pin_error" else getErrorMessage(
                error
            )
        )
    } else {
        progressBar.visibility = View.GONE
        DialogManager.getInstance()
            .showDialog(DialogType.NET_DOWN_CODE, { integer ->
                if (integer != null && integer == 1) {
                    OpenPageUtils.showWifiSettingsScreen(fragmentContext)
                }
            })
    }
}

internal fun SelectProfileFragment.onLoadProfileConfigError(error: Throwable) {
    AxisLogger.instance().e("Failed to load a profile config", error)
    // Because of the safe call, only the log line runs when no config-error callback has been set.
    onLoadConfigError?.call()
}

internal fun SelectProfileFragment.isShownAtStartupForSingleProfile(): Boolean {
    // Returns true only for the two start-up locations, and only when the account model reports a
    // single available profile. Every other location returns false.
    return when (location) {
        ProfileSelectionLocation.START_UP,
        ProfileSelectionLocation.START_UP_PROFILE_SIGN_IN -> {
            accountViewModel.getAccountModel().isSingleProfileAvailable
        }
        else -> false
    }
}
