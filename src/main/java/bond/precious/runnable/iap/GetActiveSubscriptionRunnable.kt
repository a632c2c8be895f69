/*
 * Fetches the account's active subscription with a user-management client built with bearer
 * authorization at construction, then holds run in doWait. Results and errors are both posted to
 * the handler. doNotifyAll runs inside those posted blocks, after the callback.
 */
package bond.precious.runnable.iap

import android.os.Handler
import bond.BondApiClientProvider
import bond.SimpleBondApiClient
import bond.core.BondProvider
import bond.precious.PreciousNetworkRequestListener
import bond.precious.callback.iap.GetActiveSubscriptionCallback
import bond.precious.model.ErrorCodes
import bond.precious.runnable.PreciousRunnable
import bond.usermgmt.UserMgmtApiClient
import bond.usermgmt.model.ActiveSubscription
import retrofit2.Call
import retrofit2.Response

/**
 * Reads the signed-in account's active store subscription.
 */
class GetActiveSubscriptionRunnable(
        bondProvider: BondProvider,
        bondApiClientProvider: BondApiClientProvider,
        callback: GetActiveSubscriptionCallback,
        handler: Handler
) : PreciousRunnable<GetActiveSubscriptionCallback>(
        bondProvider,
        bondApiClientProvider,
        callback,
        handler) {
    private var apiClient: UserMgmtApiClient =
            bondApiClientProvider.newUserMgmtInstance(SimpleBondApiClient.AuthorizationMethod.BEARER)

    override fun run() {
        super.run()

        apiClient.getActiveSubscription(object : PreciousNetworkRequestListener<ActiveSubscription>(getHandler(), getCallback()) {
            override fun onSuccess(call: Call<ActiveSubscription>?, response: Response<ActiveSubscription>?) {
                getHandler().post {
                    // Success needs a 2xx status and a non-null body. A 204 with no body goes to
                    // the error branch and reports code 204, while a null response reports
                    // NETWORK_FAIL.
                    if (response != null && response.isSuccessful && response.body() != null) {
                        getCallback().onRequestSuccess(response.body()!!)
                    } else {
                        getCallback().onRequestError(response?.code() ?: ErrorCodes.NETWORK_FAIL, "Unable to get the active subscription", null)
                    }
                    doNotifyAll()
                }
            }

            override fun onFailure(call: Call<ActiveSubscription>?, response: Response<ActiveSubscription>?, throwable: Throwable?) {
                getHandler().post {
                    // Transport failures always report NETWORK_FAIL and pass the throwable on; the
                    // response argument is not read.
                    getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Error while trying to get the active subscription", throwable)
                    doNotifyAll()
                }
            }
        })

        doWait()
    }
}
