/*
 * Turns password input into LiveData for a change-password screen and sends the change request.
 * evaluatePassword publishes each rule result from the repo's flow, then whether all rules passed,
 * and evaluateConfirmPassword publishes whether the confirmation matches. A MediatorLiveData
 * combines both flags into the continue-button state, and changePassword reports loading, error or
 * success through dataState.
 */
package ca.zenvazo.awl.change_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import awl.core.DataState
import bond.precious.callback.login.ChangePasswordCallback
import bond.precious.callback.login.LogInDtcCallback
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ChangePasswordViewModel @Inject constructor(
    private val repo: ChangePasswordRepo
) : ViewModel() {
    /**
     * Reset for each evaluation. A passing rule adds one and a failing rule subtracts one, so it
     * equals rules.size only when all rules pass; three passes and one failure give 2.
     */
    var rulesSatisfied = 0

    private val _passwordEvaluator = MutableLiveData<Pair<Rules, Boolean>>()
    private val _dataState = MutableLiveData<DataState<Unit>>()
    /**
     * Recomputed whenever either condition flag changes.
     */
    private var _continueButtonEnabled = MediatorLiveData<Boolean>()
    private val _passwordConditionsSatisfiedObserver = MutableLiveData<Boolean>()
    private val _confirmPasswordConditionSatisfiedObserver = MutableLiveData<Boolean>()

    init {
        _continueButtonEnabled.addSource(
            _passwordConditionsSatisfiedObserver
        ) {
            _continueButtonEnabled.value = combineLatestData(
                _passwordConditionsSatisfiedObserver, _confirmPasswordConditionSatisfiedObserver
            )
        }
        _continueButtonEnabled.addSource(
            _confirmPasswordConditionSatisfiedObserver
        ) {
            _continueButtonEnabled.value = combineLatestData(
                _passwordConditionsSatisfiedObserver, _confirmPasswordConditionSatisfiedObserver
            )
        }
    }

    val passwordEvaluator: LiveData<Pair<Rules, Boolean>> get() = _passwordEvaluator
    val dataState: MutableLiveData<DataState<Unit>> get() = _dataState
    val continueButtonEnabled: LiveData<Boolean> get() = _continueButtonEnabled

    private fun combineLatestData(
        data: LiveData<Boolean>,
        combinePassword: LiveData<Boolean>
    ): Boolean {
        // A flag that was never set is null and counts as false, so the button stays disabled
        // until both checks have run.
        return data.value == true && combinePassword.value == true
    }

    fun evaluateConfirmPassword(newPassword: String, confirmPassword: String) {
        _confirmPasswordConditionSatisfiedObserver.value = newPassword == confirmPassword
    }

    fun evaluatePassword(password: CharSequence) {
        // Uses the main dispatcher because LiveData.value may only be set on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            rulesSatisfied = 0
            repo.evaluatePassword(password)
                .collect { pair ->
                    if (pair.second)
                        rulesSatisfied += 1
                    else
                        rulesSatisfied -= 1

                    _passwordEvaluator.value = pair
                }
            // Set only after the flow completes, so the flag reflects every rule.
            _passwordConditionsSatisfiedObserver.value = rulesSatisfied == repo.rules.size
        }

    }

    fun changePassword(newPassword: String, oldPassword: String) {
        // Loading is posted first, and the callback then replaces it with the error message or
        // with Unit data.
        dataState.value = DataState.loading(true)
        repo.changePassword(newPassword, oldPassword, object : ChangePasswordCallback {
            override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {
                dataState.value = DataState.error(message!!)
            }

            override fun onRequestSuccess(response: String?) {
                dataState.value = DataState.data(data = Unit)
            }
        })
    }

    fun doLogin(email: String, password: String, callback: LogInDtcCallback) =
        repo.doLogin(email, password, callback)

}
