/*
 * Sends one unlink request through a user-management client that is created with bearer
 * authorization when the runnable is constructed, and run then waits in doWait. Both outcomes
 * reach the callback on the handler's thread: a 2xx answer as onRequestSuccess(Unit), anything
 * else as onRequestError. Each posted block ends with doNotifyAll, so the release comes after the
 * callback has run.
 */
package bond.precious.runnable.bdu

import android.os.Handler
import bond.BondApiClientProvider
import bond.SimpleBondApiClient
import bond.core.BondProvider
import bond.precious.PreciousNetworkRequestListener
import bond.precious.callback.unlinkBDUFromDTCAccount.UnlinkBDUFromDTCAccountCallback
import bond.precious.model.ErrorCodes
import bond.precious.runnable.PreciousRunnable
import bond.usermgmt.UserMgmtApiClient
import retrofit2.Call
import retrofit2.Response

/**
 * Removes the TV provider (BDU) link from the signed-in account.
 */
class UnlinkBDUFromDTCAccountRunnable(
        bondProvider: BondProvider,
        bondApiClientProvider: BondApiClientProvider,
        callback: UnlinkBDUFromDTCAccountCallback,
        handler: Handler
) : PreciousRunnable<UnlinkBDUFromDTCAccountCallback>(
        bondProvider,
        bondApiClientProvider,
        callback,
        handler) {
    private var apiClient: UserMgmtApiClient =
            bondApiClientProvider.newUserMgmtInstance(SimpleBondApiClient.AuthorizationMethod.BEARER)

    override fun run() {
        super.run()

        apiClient.unlinkBDUFromDTCAccount(object : PreciousNetworkRequestListener<Void>(getHandler(), getCallback()) {
            override fun onSuccess(call: Call<Void>?, response: Response<Void>?) {
                getHandler().post {
                    if (response != null && response.isSuccessful) {
                        getCallback().onRequestSuccess(Unit)
                    } else {
                        // A non-2xx answer passes its HTTP status as the error code, so a 404
                        // reports 404; only a null response falls back to NETWORK_FAIL.
                        getCallback().onRequestError(response?.code() ?: ErrorCodes.NETWORK_FAIL, "Unable to unlink the BDU account", null)
                    }
                    doNotifyAll()
                }
            }

            override fun onFailure(call: Call<Void>?, response: Response<Void>?, throwable: Throwable?) {
                getHandler().post {
                    getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Error while trying to unlink the BDU account", throwable)
                    doNotifyAll()
                }
            }
        })

        // Pairs with the doNotifyAll at the end of each posted block above.
        doWait()
    }
}
