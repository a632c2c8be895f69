/*
 * Reads the account's subscription state as a plain string through a bearer-authorized
 * user-management client. It maps that string to IAP_SUBSCRIPTION_STATE before posting it to the
 * callback on the handler. run waits in doWait after starting the request, and both listener
 * branches end their posted block with doNotifyAll.
 */
package bond.precious.runnable.iap

import android.os.Handler
import bond.BondApiClientProvider
import bond.SimpleBondApiClient
import bond.core.BondProvider
import bond.precious.PreciousNetworkRequestListener
import bond.precious.callback.iap.GetSubscriptionStateCallback
import bond.precious.callback.iap.IAP_SUBSCRIPTION_STATE
import bond.precious.model.ErrorCodes
import bond.precious.runnable.PreciousRunnable
import bond.usermgmt.UserMgmtApiClient
import retrofit2.Call
import retrofit2.Response

class GetSubscriptionStateRunnable(
        bondProvider: BondProvider,
        bondApiClientProvider: BondApiClientProvider,
        callback: GetSubscriptionStateCallback,
        handler: Handler
) : PreciousRunnable<GetSubscriptionStateCallback>(
        bondProvider,
        bondApiClientProvider,
        callback,
        handler) {
    private var apiClient: UserMgmtApiClient =
            bondApiClientProvider.newUserMgmtInstance(SimpleBondApiClient.AuthorizationMethod.BEARER)

    override fun run() {
        super.run()

        apiClient.getSubscriptionState(object : PreciousNetworkRequestListener<String>(getHandler(), getCallback()) {
            override fun onSuccess(call: Call<String>?, response: Response<String>?) {
                getHandler().post {
                    if (response != null && response.isSuccessful) {
                        // A null body, or a string that fromString maps to null, is reported as
                        // success with UNKNOWN rather than as an error.
                        val state = response.body()?.let { IAP_SUBSCRIPTION_STATE.fromString(it) }
                        getCallback().onRequestSuccess(state ?: IAP_SUBSCRIPTION_STATE.UNKNOWN)
                    } else {
                        // Any non-2xx answer or null response reports NETWORK_FAIL; the HTTP
                        // status is not passed on.
                        getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Unable to get subscription state", null)
                    }
                    doNotifyAll()
                }
            }

            override fun onFailure(call: Call<String>?, response: Response<String>?, throwable: Throwable?) {
                getHandler().post {
                    // A transport failure also reports NETWORK_FAIL, with the throwable attached.
                    getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Error while getting subscription state", throwable)
                    doNotifyAll()
                }
            }
        })

        doWait()
    }
}
