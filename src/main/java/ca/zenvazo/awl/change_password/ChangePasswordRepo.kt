/*
 * Holds the password rules and forwards change-password and login requests, with the caller's
 * callbacks, to the injected Precious instance. evaluatePassword returns a cold flow that, when
 * collected, runs each rule and emits it paired with its result.
 */
package ca.zenvazo.awl.change_password

import bond.precious.Precious
import bond.precious.callback.login.ChangePasswordCallback
import bond.precious.callback.login.LogInDtcCallback
import di.ChangePasswordScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@ChangePasswordScope
class ChangePasswordRepo @Inject constructor(val precious: Precious) {

    /**
     * Evaluation and emission follow this order, and the view model compares its tally with this
     * array's size.
     */
    val rules: Array<Rules> = arrayOf(
        CharacterLengthRule,
        SpecialCharacterRule,
        NumberRule,
        UpperCaseRule
    )

    fun changePassword(
        newPassword: String,
        oldPassword: String,
        callback: ChangePasswordCallback
    ) {
        precious.doChangePassword(newPassword, oldPassword, callback)
    }

    fun doLogin(email: String, password: String, callback: LogInDtcCallback) {
        precious.doDtcLogIn(email, password, callback)
    }

    suspend fun evaluatePassword(password: CharSequence): Flow<Pair<Rules, Boolean>> = flow {
        for (rule in rules) {
            emit(Pair(rule, rule.evaluate(password)))
        }
    }

}
