/*
 * Registers an account from an email, password and optional phone number, then logs in with the
 * same credentials and stores the resulting tokens. run sends the create request through a
 * BASIC-authorized user-management client and blocks in doWait; the listener posts its outcome to
 * the handler, records it in accountCreated and calls doNotifyAll. If creation succeeded,
 * doPrimaryLogin repeats the same wait pattern for email authentication. Errors reach the callback
 * as onRequestError, and success as onRequestSuccess(true).
 */
package bond.precious.runnable.account

import android.os.Handler

import bond.BondApiClientProvider
import bond.SimpleBondApiClient
import bond.core.BondProvider
import bond.precious.PreciousNetworkRequestListener
import bond.precious.callback.account.CreateAccountCallback
import bond.precious.callback.login.LogInListener
import bond.precious.model.ErrorCodes
import bond.precious.runnable.PreciousRunnable
import bond.usermgmt.UserMgmtApiClient
import bond.usermgmt.model.UserMgmtAccountPayload
import bond.usermgmt.model.UserMgmtLogin

import retrofit2.Call
import retrofit2.Response

class CreateAccountRunnable(private val emailAddress: String,
                            private val password: String,
                            private val phoneNumber: String?,
                            bondProvider: BondProvider,
                            bondApiClientProvider: BondApiClientProvider,
                            callback: CreateAccountCallback,
                            handler: Handler): PreciousRunnable<CreateAccountCallback>(bondProvider, bondApiClientProvider, callback, handler) {

    /**
     * Written on the handler thread by the create-account listener and read by run after doWait
     * returns.
     */
    var accountCreated: Boolean = false
    /**
     * The same client serves both the create request and the login that follows.
     */
    private var apiClient: UserMgmtApiClient = bondApiClientProvider.newUserMgmtInstance(SimpleBondApiClient.AuthorizationMethod.BASIC)

    override fun run() {
        super.run()

        val account = UserMgmtAccountPayload(emailAddress, password, phoneNumber)
        apiClient.createAccount(account, object: PreciousNetworkRequestListener<UserMgmtAccountPayload>(handler, callback) {
            override fun onSuccess(call: Call<UserMgmtAccountPayload>?, response: Response<UserMgmtAccountPayload>?) {
                handler.post {
                    // A null or unsuccessful response leaves accountCreated false and reports
                    // NETWORK_FAIL.
                    if (response != null && response.isSuccessful) {
                        accountCreated = true
                        // Both branches end with doNotifyAll, so run's doWait returns whether
                        // creation succeeded or not.
                        doNotifyAll()
                    }
                    else {
                        callback.onRequestError(ErrorCodes.NETWORK_FAIL, "Unable to register account", null)
                        doNotifyAll()
                    }
                }
            }

            override fun onFailure(call: Call<UserMgmtAccountPayload>?, response: Response<UserMgmtAccountPayload>?, throwable: Throwable?) {
                handler.post {
                    callback.onRequestError(ErrorCodes.NETWORK_FAIL, "Error while creating account.", throwable)
                    doNotifyAll()
                }
            }
        })

        // If doWait returns false, run stops here and posts nothing further to the callback.
        if (!doWait()) {
            return
        }

        if (accountCreated) {
            log.v("Account created.")
            // do stage 1 log in
            log.v("Doing stage 1 of authentication.")
            val login = doPrimaryLogin()
            if (login == null) {
                log.e("Stage 1 authentication failed, aborting.")
                return
            }

            log.v("Setting access tokens")
            // The tokens are stored before onRequestSuccess is posted.
            bondProvider.apiAuthManager.setAccessTokens(login.accessToken, login.refreshToken)

            handler.post {
                callback.onRequestSuccess(true)
            }
        }
        else {
            // No callback here, because the listener has already reported the error.
            log.v("Unable to create account.")
        }
    }

    /**
     * Sends email authentication and waits again. It returns null when doWait returns false, and
     * otherwise returns whatever login the LogInListener holds.
     */
    fun doPrimaryLogin(): UserMgmtLogin? {
        val listener = LogInListener(this, handler, callback)
        apiClient.doEmailAuthentication(emailAddress, password, listener)

        if (!doWait()) {
            return null
        }

        return listener.login
    }

}
