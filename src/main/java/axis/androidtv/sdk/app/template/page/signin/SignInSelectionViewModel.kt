/*
 * Tells a sign-in selection screen whether the account is authorized by delegating to
 * AccountActions.
 */
package axis.androidtv.sdk.app.template.page.signin

import androidx.lifecycle.ViewModel

import axis.android.sdk.client.account.AccountActions

class SignInSelectionViewModel(
        private val accountActions: AccountActions)
    : ViewModel() {

    fun isAuthorized(): Boolean {
        return accountActions.isAuthorized()
    }

}
