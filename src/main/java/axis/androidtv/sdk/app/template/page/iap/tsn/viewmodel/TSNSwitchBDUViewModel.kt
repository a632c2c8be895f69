/*
 * Switches the account's BDU provider using the session's temporary access token. Progress is
 * reported through caller-supplied callbacks and the outcome through dialogs. doOnStart runs when
 * the request is subscribed to, and doFinally runs after success, error or disposal.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel

import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.auth.AuthActions
import axis.android.sdk.client.base.viewmodel.BaseViewModel
import axis.android.sdk.client.util.errorMessage
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.exception.MigrationException
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.utils.OneAccountApiExceptionHandler
import javax.inject.Inject

class TSNSwitchBDUViewModel @Inject constructor(
    private val authActions: AuthActions,
    private val sessionManager: SessionManager,
) : BaseViewModel() {

    fun switchBDUProvider(isReplacingWhileMerging: Boolean, doOnStart: () -> Unit, doFinally: () -> Unit) {
        val observable = authActions.changeProvider(
            sessionManager.tempAccessToken,
            isReplacingWhileMerging
        )
            .doOnSubscribe { doOnStart() }
            .doFinally { doFinally() }
        // On success, the merged-subscription dialog is shown. A MigrationException goes to the
        // dedicated handler without being logged. Any other error is logged and shown as a generic
        // error with its message.
        compositeDisposable.add(
            observable
                .subscribe(
                    {
                        DialogManager.getInstance().showTSNSubscriptionHaveMergedDialog(null)
                    },
                    { t ->
                        if (t is MigrationException) {
                            OneAccountApiExceptionHandler.invoke(t)
                        } else {
                            AxisLogger.instance().e(TAG, "error in switchBDUProvider", t)
                            DialogManager.getInstance().showGenericError(t.errorMessage(), null, null)
                        }
                    }))
    }

    companion object {
        private const val TAG = "TSNSwitchBDUViewModel"
    }
}
