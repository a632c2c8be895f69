/*
 * Logs in with the constructor's email and password, then loads the account's profiles and reports
 * them to a LogInDtcFirstStageCallback. run stores the login's tokens in the provider's auth
 * manager and switches the client from basic to bearer authorization before requesting profiles.
 * An account whose status needs consolidation goes to the password change callback instead. A
 * false result from doWait after either request ends run early.
 */
package bond.precious.runnable.login

import android.os.Handler
import bond.BondApiClientProvider
import bond.SimpleBondApiClient
import bond.core.BondProvider
import bond.precious.callback.login.LogInDtcFirstStageCallback
import bond.precious.callback.login.LogInListener
import bond.precious.model.ErrorCodes
import bond.precious.runnable.PreciousRunnable
import bond.usermgmt.UserMgmtApiClient
import bond.usermgmt.model.UserMgmtLogin
import bond.SimpleProfile

class LogInDtcFirstStageRunnable(
        private val email: String,
        private val password: String,
        bondProvider: BondProvider,
        bondApiClientProvider: BondApiClientProvider,
        callback: LogInDtcFirstStageCallback,
        handler: Handler)
    : PreciousRunnable<LogInDtcFirstStageCallback>(
        bondProvider,
        bondApiClientProvider,
        callback,
        handler) {

    /**
     * Starts as basic for the email login; run switches this same client to bearer after storing
     * the tokens.
     */
    private var userMgmtApiClient: UserMgmtApiClient =
            bondApiClientProvider.newUserMgmtInstance(SimpleBondApiClient.AuthorizationMethod.BASIC)

    override fun run() {
        super.run()

        log.d("Doing stage 1 of authentication.")
        val login = doPrimaryLogin()
        if (login == null) {
            log.e("Stage 1 authentication failed, aborting.")
            return
        }

        log.d("Configuring for Bearer authenticaiton.")
        bondProvider.apiAuthManager.setAccessTokens(login.accessToken, login.refreshToken)
        userMgmtApiClient.setAuthorizationMethod(SimpleBondApiClient.AuthorizationMethod.BEARER)

        //If consolidating, kick user back to password change. Important!
        if (login.account != null) {
            // Checked only when account is non-null; a login without an account goes straight to
            // loading profiles.
            val status = login.account.status
            if (needsConsolidation(status)) {
                log.e("Consolidation Required.")
                log.e("Changing Password")
                callback.onChangePasswordRequired()
                return
            }
        }

        log.d("Retrieving profiles.")
        val listener = LoadProfilesListener(this, handler, callback)
        userMgmtApiClient.getProfiles(listener)

        if (!doWait()) {
            return
        }

        //If loading the profiles failed, report a generic error.
        if (listener.isError) {
            // Passes an empty message and no throwable, so the code is the only detail the caller
            // gets.
            callback.onRequestError(ErrorCodes.GENERIC, "", null)
            return
        }

        val profiles = mutableListOf<SimpleProfile>()
        val sanitizedProfiles = listener.profiles
        // A null list still ends in success, with an empty list.
        if (sanitizedProfiles != null) {
            for (profile in sanitizedProfiles) {
                // Each entry is wrapped as a SimpleProfile before it reaches the callback.
                profiles.add(SimpleProfile(profile))
            }
        }

        callback.onRequestSuccess(profiles)
    }

    /**
     * Takes in the email and password from private members from constructor. Attempts to log in
     * with them.
     */
    private fun doPrimaryLogin(): UserMgmtLogin? {
        val listener = LogInListener(this, handler, callback)
        userMgmtApiClient.doEmailAuthentication(email, password, listener)

        // Yields null when doWait returns false, otherwise the listener's login, which run also
        // treats as a failure if it is null.
        return if (!doWait()) {
            null
        } else listener.login
    }

    /**
     * Returns true if given a status value of NEEDS_CONSOLIDATION.
     *
     * @param status The account status response from Bond.
     * @return True if NEEDS_CONSOLIDATION, otherwise false.
     */
    private fun needsConsolidation(status: String): Boolean {
        // Matching ignores case, so "needs_consolidation" also returns true.
        return status.equals("NEEDS_CONSOLIDATION", ignoreCase = true)
    }

}
