/*
 * Runs on a worker thread and asks the user management API to expire the account's link to the
 * given provider id. run starts the asynchronous request and then calls doWait, and each listener
 * path posts its result to the handler, calls the callback once, and ends with doNotifyAll. The
 * callback therefore runs on the handler's thread, with either a success or a single error.
 */
package bond.precious.runnable.bdu

import android.os.Handler
import bond.BondApiClientProvider
import bond.SimpleBondApiClient
import bond.core.BondProvider
import bond.precious.PreciousNetworkRequestListener
import bond.precious.callback.expireBDULinkFromAccount.ExpireBDULinkFromAccountCallback
import bond.precious.model.ErrorCodes
import bond.precious.runnable.PreciousRunnable
import bond.usermgmt.UserMgmtApiClient
import retrofit2.Call
import retrofit2.Response

/**
 * Marks the account's link to one TV provider (BDU) as expired.
 */
class ExpireBDULinkFromAccountRunnable(
        private val providerId: String,
        bondProvider: BondProvider,
        bondApiClientProvider: BondApiClientProvider,
        callback: ExpireBDULinkFromAccountCallback,
        handler: Handler
) : PreciousRunnable<ExpireBDULinkFromAccountCallback>(
        bondProvider,
        bondApiClientProvider,
        callback,
        handler) {
    /**
     * Built with BEARER authorization, so the request is sent for the signed-in account.
     */
    private var apiClient: UserMgmtApiClient =
            bondApiClientProvider.newUserMgmtInstance(SimpleBondApiClient.AuthorizationMethod.BEARER)

    override fun run() {
        // The base run executes first, before the request is started.
        super.run()

        apiClient.expireBDULinkFromAccount(providerId, object : PreciousNetworkRequestListener<Void>(getHandler(), getCallback()) {
            override fun onSuccess(call: Call<Void>?, response: Response<Void>?) {
                getHandler().post {
                    // Any non-2xx reply counts as an error, for example a 404 gives onRequestError
                    // with code 404.
                    if (response != null && response.isSuccessful) {
                        // The reply body is Void, so Unit is passed as the success value.
                        getCallback().onRequestSuccess(Unit)
                    } else {
                        // The HTTP status is used as the error code when a response exists, and
                        // NETWORK_FAIL is used only when it is null.
                        getCallback().onRequestError(response?.code() ?: ErrorCodes.NETWORK_FAIL, "Unable to expire the BDU link", null)
                    }
                    // Called in both branches so that the doWait at the end of run is paired with
                    // a notify.
                    doNotifyAll()
                }
            }

            override fun onFailure(call: Call<Void>?, response: Response<Void>?, throwable: Throwable?) {
                getHandler().post {
                    // Transport failures always report NETWORK_FAIL and pass the throwable along.
                    getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Error while trying to expire the BDU link", throwable)
                    doNotifyAll()
                }
            }
        })

        // Follows the asynchronous call, so run does not return until one of the listener paths
        // has called doNotifyAll.
        doWait()
    }
}
