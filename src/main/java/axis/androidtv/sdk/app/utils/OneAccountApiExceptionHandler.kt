/*
 * Turns a failed account API call into a user-facing dialog, chosen first by HTTP response code
 * and then by the exception's bellCode. Callers invoke the object like a function with the
 * exception, and each call shows its dialog through the shared DialogManager instance. Any code or
 * bellCode not listed falls back to the generic error dialog with the exception's message.
 */
package axis.androidtv.sdk.app.utils

import axis.android.sdk.common.exceptions.BaseApiException
import axis.android.sdk.service.exception.ExceptionType
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager

object OneAccountApiExceptionHandler {

    /**
     * Every path shows exactly one dialog, and nothing is returned or rethrown. A caller that also
     * shows its own error would therefore produce two dialogs.
     */
    operator fun invoke(exception: BaseApiException) {
        val dialogManager: DialogManager = DialogManager.getInstance()
        when (exception.responseCode) {
            400 -> {
                when (exception.bellCode) {
                    ExceptionType.Error35DOT2DOT3.error -> dialogManager.showTSNAnErrorOccurredDialog(
                        exception.responseCode)
                    ExceptionType.Error35DOT2DOT4.error -> dialogManager.showTSNIsBDUAlreadyMergedDialog()
                    ExceptionType.Error35DOT2DOT11.error -> dialogManager.showTSNAnErrorOccurredDialog(
                        exception.responseCode)
                    else -> dialogManager.showGenericErrorWithFinish(exception.errorMessage)
                }
            }
            // A 401 shows the session-expired dialog whatever the bellCode is.
            401 -> dialogManager.showTSNSessionExpiredDialog()
            404 -> {
                when (exception.bellCode) {
                    ExceptionType.Error35DOT2DOT1.error -> dialogManager.showTSNAnErrorOccurredDialog(
                        exception.responseCode)
                    ExceptionType.Error35DOT2DOT2.error -> dialogManager.showTSNAnErrorOccurredDialog(
                        exception.responseCode)
                    ExceptionType.Error35DOT2DOT10.error -> dialogManager.showTSNAnErrorOccurredDialog(
                        exception.responseCode)
                    else -> dialogManager.showGenericErrorWithFinish(exception.errorMessage)
                }
            }
            406 -> {
                when (exception.bellCode) {
                    ExceptionType.Error35DOT2DOT17.error -> dialogManager.showTSNAnErrorOccurredDialog(
                        exception.responseCode)
                    else -> dialogManager.showGenericErrorWithFinish(exception.errorMessage)
                }
            }
            409 -> {
                when (exception.bellCode) {
                    // Only this bellCode leads to the switch dialog, which is called with true.
                    ExceptionType.Error35DOT2DOT6.error -> dialogManager.showTSNSwitchBDUDialog(
                        true)
                    // Two bellCodes share this branch. The error dialog receives the HTTP code
                    // (409), not the bellCode.
                    ExceptionType.Error35DOT2DOT13.error, ExceptionType.Error35DOT2DOT15.error -> dialogManager.showTSNAnErrorOccurredDialog(
                        exception.responseCode)
                    ExceptionType.Error35DOT2DOT16.error -> dialogManager.showTSNIsBDUAlreadyMergedDialog()
                    else -> dialogManager.showGenericErrorWithFinish(exception.errorMessage)
                }
            }
            else -> dialogManager.showGenericErrorWithFinish(exception.errorMessage)
        }
    }
}
