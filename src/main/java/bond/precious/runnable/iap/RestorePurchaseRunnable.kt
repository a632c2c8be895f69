/*
 * Runs two user-management calls in sequence on the runnable's thread with the same
 * bearer-authorized client. The first is restorePurchase, whose body is kept in the local restored
 * across the first doWait. The second is getProfiles, through a LoadProfilesListener that is given
 * this runnable. Neither restore branch posts anything: the restore is judged after the wait, and
 * only then is an error or the profile list posted to the handler. If either doWait returns false,
 * run returns with no callback.
 */
package bond.precious.runnable.iap

import android.os.Handler
import bond.BondApiClientProvider
import bond.SimpleBondApiClient
import bond.SimpleProfile
import bond.core.BondProvider
import bond.precious.PreciousNetworkRequestListener
import bond.precious.callback.iap.RestorePurchaseCallback
import bond.precious.model.ErrorCodes
import bond.precious.runnable.PreciousRunnable
import bond.precious.runnable.login.LoadProfilesListener
import bond.usermgmt.UserMgmtApiClient
import bond.usermgmt.model.UserMgmtRestorePurchasePayload
import bond.usermgmt.model.UserMgmtRestoreResponsePayload
import retrofit2.Call
import retrofit2.Response

/**
 * Restores a store purchase on user management, keeps the tokens it returns, then reads the
 * account's profiles with them.
 */
class RestorePurchaseRunnable(
        private val payload: UserMgmtRestorePurchasePayload,
        bondProvider: BondProvider,
        bondApiClientProvider: BondApiClientProvider,
        callback: RestorePurchaseCallback,
        handler: Handler
) : PreciousRunnable<RestorePurchaseCallback>(
        bondProvider,
        bondApiClientProvider,
        callback,
        handler) {
    private var apiClient: UserMgmtApiClient =
            bondApiClientProvider.newUserMgmtInstance(SimpleBondApiClient.AuthorizationMethod.BEARER)

    override fun run() {
        super.run()

        var restored: UserMgmtRestoreResponsePayload? = null
        apiClient.restorePurchase(payload, object : PreciousNetworkRequestListener<UserMgmtRestoreResponsePayload>(getHandler(), getCallback()) {
            override fun onSuccess(call: Call<UserMgmtRestoreResponsePayload>?, response: Response<UserMgmtRestoreResponsePayload>?) {
                // Only a 2xx answer stores its body, which can still be null. A non-2xx answer or
                // a transport failure leaves restored null and ends as RESTORE_PURCHASE_FAIL
                // below.
                if (response != null && response.isSuccessful) {
                    restored = response.body()
                }
                doNotifyAll()
            }

            override fun onFailure(call: Call<UserMgmtRestoreResponsePayload>?, response: Response<UserMgmtRestoreResponsePayload>?, throwable: Throwable?) {
                doNotifyAll()
            }
        })
        if (!doWait()) {
            return
        }
        val tokens = restored
        // A body with a null or empty access_token, for example "", counts as a failed restore.
        if (tokens == null || tokens.access_token.isNullOrEmpty()) {
            getHandler().post { getCallback().onRequestError(ErrorCodes.RESTORE_PURCHASE_FAIL, "Unable to restore purchase", null) }
            return
        }

        bondProvider.apiAuthManager.setAccessTokens(tokens.access_token, tokens.refresh_token)
        val listener = LoadProfilesListener(this, getHandler(), getCallback())
        apiClient.getProfiles(listener)
        if (!doWait()) {
            return
        }
        if (listener.isError) {
            getHandler().post { getCallback().onRequestError(ErrorCodes.FETCH_PROFILE_FAIL, "Unable to load profiles", null) }
            return
        }
        // A null profile list becomes an empty one, so success can carry zero profiles; each entry
        // is wrapped in a SimpleProfile.
        val profiles = listener.profiles.orEmpty().map { SimpleProfile(it) }
        getHandler().post { getCallback().onRequestSuccess(profiles) }
    }
}
