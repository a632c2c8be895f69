/*
 * Relays second-stage login events to the view model's custom callback or, when that is null, to
 * its general callback cast to LogInSecondStageCallback; a callback of another type makes the cast
 * throw ClassCastException. Only success does extra work before forwarding, while errors, PIN
 * re-entry and account details pass straight through.
 */
package awl.application.viewmodel

import bond.precious.callback.login.LogInSecondStageCallback
import bond.precious.model.SimpleLogin
import bond.precious.model.account.SimpleAccountDetails

class LoginCallbackRelay(
    private val pin: String?,
    private val viewModel: HomePageViewModel, private val profileId: String?,
) : LogInSecondStageCallback {

    override fun onRequestSuccess(response: SimpleLogin?) {
        // Login data is stored before the PIN flag is set and the callback is told, even when
        // response is null.
        viewModel.persistLoginData(profileId, pin)
        if (pin != null) response?.profile?.persistedPin = true
        (viewModel.customCallback ?: viewModel.callback as LogInSecondStageCallback).onRequestSuccess(response)
    }

    override fun onRequestError(errorCode: Int, message: String?, throwable: Throwable?) {
        (viewModel.customCallback ?: viewModel.callback as LogInSecondStageCallback).onRequestError(errorCode, message, throwable)
    }

    override fun onReEnterPin() {
        (viewModel.customCallback ?: viewModel.callback as LogInSecondStageCallback).onReEnterPin()
    }

    override fun onAccountDetailsFetched(simpleAccountDetails: SimpleAccountDetails?) {
        (viewModel.customCallback ?: viewModel.callback as LogInSecondStageCallback).onAccountDetailsFetched(simpleAccountDetails)
    }
}
