package bond.precious.runnable.login

import android.os.Handler
import bond.BondApiClientProvider
import bond.SimpleBondApiClient
import bond.core.BondProvider
import bond.precious.callback.login.LogInBduFirstStageCallback
import bond.precious.callback.login.LogInListener
import bond.precious.model.ErrorCodes
import bond.precious.runnable.PreciousRunnable
import bond.usermgmt.UserMgmtApiClient
import bond.usermgmt.model.UserMgmtLogin
import bond.SimpleProfile

class LogInBduFirstStageRunnable(
        bondProvider: BondProvider,
        bondApiClientProvider: BondApiClientProvider,
        callback: LogInBduFirstStageCallback,
        handler: Handler)
    : PreciousRunnable<LogInBduFirstStageCallback>(
        bondProvider,
        bondApiClientProvider,
        callback,
        handler) {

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
        // Tokens are stored before the client switches to bearer, so the profile request that
        // follows carries them.
        bondProvider.apiAuthManager.setAccessTokens(login.accessToken, login.refreshToken)
        userMgmtApiClient.setAuthorizationMethod(SimpleBondApiClient.AuthorizationMethod.BEARER)

        //If consolidating, kick user back to password change. Important!
        if (login.account != null) {
            // Checked before profiles are loaded. On a consolidation status the only result is
            // onChangePasswordRequired, and the tokens stay stored.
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

        // If the wait ends without success, run returns without calling the callback here.
        if (!doWait()) {
            return
        }

        //If loading the profiles failed, report a generic error.
        if (listener.isError) {
            // The message is empty; the error code alone identifies this case.
            callback.onRequestError(ErrorCodes.GENERIC, "", null)
            return
        }

        // A null profile list from the listener becomes an empty list and is still reported as
        // success.
        val profiles = mutableListOf<SimpleProfile>()
        val sanitizedProfiles = listener.profiles
        if (sanitizedProfiles != null) {
            for (profile in sanitizedProfiles) {
                profiles.add(SimpleProfile(profile))
            }
        }

        callback.onRequestSuccess(profiles)
    }

    /**
     * Takes the magic link from the auth manager and attempts to log in with it.
     *
     * @return The login, or null if the magic link is missing or the login failed.
     */
    fun doPrimaryLogin(): UserMgmtLogin? {
        val magicLink = bondProvider.apiAuthManager.bduLoginMagicLink

        // Without a magic link no request is made, and run stops at its null-login check.
        if (magicLink == null) {
            log.d("Magic Link Missing")
            callback.onRequestError(ErrorCodes.GENERIC, "", null)
            return null
        }

        val listener = LogInListener(this, handler, callback)

        log.d("Logging in with magic link.")
        userMgmtApiClient.doMagicLinkAuthentication(magicLink, listener)

        // A failed wait is treated the same as a rejected login: the caller gets null.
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
    fun needsConsolidation(status: String): Boolean {
        // The comparison ignores case, so "needs_consolidation" also matches.
        return status.equals("NEEDS_CONSOLIDATION", ignoreCase = true)
    }

}
