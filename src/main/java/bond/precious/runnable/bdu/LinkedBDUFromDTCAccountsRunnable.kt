/*
 * Runs on a worker thread and fetches, from the user management API, the list of provider accounts
 * linked to the signed-in account. run starts the asynchronous request and then calls doWait, and
 * each listener path posts to the handler, delivers one result to the callback, and calls
 * doNotifyAll. Results and errors therefore reach the callback on the handler's thread, one per
 * run.
 */
package bond.precious.runnable.bdu

import android.os.Handler
import bond.BondApiClientProvider
import bond.SimpleBondApiClient
import bond.core.BondProvider
import bond.precious.PreciousNetworkRequestListener
import bond.precious.callback.relinkProvider.LinkedBDUFromDTCAccountsCallback
import bond.precious.model.ErrorCodes
import bond.precious.runnable.PreciousRunnable
import bond.usermgmt.UserMgmtApiClient
import bond.usermgmt.model.LinkedBDUFromDTCAccounts
import retrofit2.Call
import retrofit2.Response

/**
 * Reads the TV provider (BDU) accounts linked to the signed-in account.
 */
class LinkedBDUFromDTCAccountsRunnable(
        bondProvider: BondProvider,
        bondApiClientProvider: BondApiClientProvider,
        callback: LinkedBDUFromDTCAccountsCallback,
        handler: Handler
) : PreciousRunnable<LinkedBDUFromDTCAccountsCallback>(
        bondProvider,
        bondApiClientProvider,
        callback,
        handler) {
    /**
     * Built with BEARER authorization, so the list is read for the signed-in account.
     */
    private var apiClient: UserMgmtApiClient =
            bondApiClientProvider.newUserMgmtInstance(SimpleBondApiClient.AuthorizationMethod.BEARER)

    override fun run() {
        super.run()

        apiClient.getLinkedBDUFromDTCAccounts(object : PreciousNetworkRequestListener<List<LinkedBDUFromDTCAccounts>>(getHandler(), getCallback()) {
            override fun onSuccess(call: Call<List<LinkedBDUFromDTCAccounts>>?, response: Response<List<LinkedBDUFromDTCAccounts>>?) {
                getHandler().post {
                    // Success needs a 2xx status and a non-null body, so a 204 with no body
                    // reports error code 204.
                    if (response != null && response.isSuccessful && response.body() != null) {
                        // The body is checked non-null on the line above, so the !! cannot throw
                        // here.
                        getCallback().onRequestSuccess(response.body()!!)
                    } else {
                        // The HTTP status is used as the error code when a response exists, and
                        // NETWORK_FAIL is used only when it is null.
                        getCallback().onRequestError(response?.code() ?: ErrorCodes.NETWORK_FAIL, "Unable to get the linked BDU accounts", null)
                    }
                    // Called in both branches so that run's doWait is always paired with a notify.
                    doNotifyAll()
                }
            }

            override fun onFailure(call: Call<List<LinkedBDUFromDTCAccounts>>?, response: Response<List<LinkedBDUFromDTCAccounts>>?, throwable: Throwable?) {
                getHandler().post {
                    // Transport failures always report NETWORK_FAIL with the throwable.
                    getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Error while trying to get the linked BDU accounts", throwable)
                    doNotifyAll()
                }
            }
        })

        // Keeps run from returning until a listener path has delivered its result and notified.
        doWait()
    }
}
