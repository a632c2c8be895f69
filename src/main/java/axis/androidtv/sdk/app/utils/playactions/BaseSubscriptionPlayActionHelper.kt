/*
 * Shared base for subscription play-action managers. It holds one Rx disposable that subclasses
 * replace for each request. When a request fails, it logs the error with the configured
 * application name and shows a dialog.
 */
package axis.androidtv.sdk.app.utils.playactions

import axis.android.sdk.common.log.AxisLogger
import axis.androidtv.sdk.app.template.page.iap.exceptions.GoogleBillingException
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType

import bell.config.BuildConfig

import io.reactivex.disposables.Disposable

open class BaseSubscriptionPlayActionHelper {

    protected var disposable: Disposable? = null

    protected fun handleSubscribeError(error: Throwable) {
        AxisLogger.instance().e("handleSubscribeAction error " + BuildConfig.APPLICATION.name, error)
        // A GoogleBillingException gets the billing-specific dialog; any other throwable gets the
        // generic error-occurred dialog.
        if (error is GoogleBillingException) {
            showDialog(DialogType.GOOGLE_BILLING_COMMON_ERROR)
        } else {
            showDialog(DialogType.ERROR_OCCURRED)
        }
    }

    protected fun showDialog(type: DialogType) = DialogManager.getInstance().showDialog(type)
}
