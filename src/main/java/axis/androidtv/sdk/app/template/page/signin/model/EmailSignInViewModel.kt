/*
 * Wraps account, user-management and auth actions as reactive calls for email sign-in. The calls
 * check whether an email exists, send a recovery email, create an account, and sign in by either
 * saving the returned tokens or merging them into the current account. createAccountIfMissing
 * chains the existence check ahead of createAccount. isErrorFromMigrationAPI lets callers route
 * MigrationException errors to a shared handler. Nothing runs until the returned Single or
 * Completable is subscribed.
 */
package axis.androidtv.sdk.app.template.page.signin.model

import androidx.lifecycle.ViewModel

import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.auth.AuthActions
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.exception.MigrationException
import axis.android.sdk.service.model.AccountCreateRequest
import axis.androidtv.sdk.app.utils.OneAccountApiExceptionHandler
import axis.androidtv.sdk.um.services.client.actions.UmAccountActions

import io.reactivex.Completable
import io.reactivex.Single

class EmailSignInViewModel (private val accountActions: AccountActions,
                            private val umAccountActions: UmAccountActions,
                            private val authActions: AuthActions) : ViewModel() {

    fun isEmailExists(email: String): Single<Boolean> {
        return umAccountActions.emailExists(email)
    }

    fun sendRecoveryPasswordEmail(email: String): Single<Boolean> {
        return umAccountActions.sendRecoveryPasswordEmail(email)
    }

    fun createAccount(email: String, password: String): Completable {
        // Builds the request with only email and password set before handing it to AccountActions.
        val accountRequest = AccountCreateRequest().email(email).password(password)
        return accountActions.createAccount(accountRequest)
    }

    fun authorizeAccount(email: String,
                         password: String): Completable {
        // Authenticates through accountActions.authActions but saves the resulting tokens through
        // the injected authActions. ignoreElement turns the result into a Completable, so callers
        // see only success or the authentication error.
        return accountActions.authActions
                .authenticateUsernamePassword(email, password)
                .map { authActions.saveAccessTokens(it) }
                .ignoreElement()
    }

    fun createAccountIfMissing(email: String, password: String): Completable {
        // Any error from the existence check fails the whole Completable, and createAccount is not
        // attempted.
        return isEmailExists(email)
                .flatMapCompletable { emailExists ->
                    if (emailExists) {
                        AxisLogger.instance().i("TAG_IAP", "Skip creating an account for $email, as it already exists")
                        Completable.complete()
                    } else {
                        createAccount(email, password)
                    }
                }
    }

    fun authorizeAndMergeAccount(email: String,
                                 password: String): Completable {
        // singleOrError makes the Completable fail if the merge Observable completes without
        // emitting or emits more than one item.
        return accountActions.authActions
                .authenticateUsernamePassword(email, password)
                .flatMap { authActions.mergeAccounts(it).singleOrError() }
                .ignoreElement()
    }

    fun isAuthorised() = accountActions.isAuthorized()

    fun isErrorFromMigrationAPI(error: Throwable): Boolean {
        // For a MigrationException the shared handler runs as a side effect and true is returned.
        // Every other error returns false without touching the handler.
        return if (error is MigrationException) {
            OneAccountApiExceptionHandler.invoke(error)
            true
        } else {
            false
        }
    }
}
