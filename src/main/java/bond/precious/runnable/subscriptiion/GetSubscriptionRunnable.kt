/*
 * Lists the account's subscriptions through a bearer-authorized user-management client created at
 * construction, and reports at most one of them, wrapped as a SimpleSubscription. run waits in
 * doWait after the request. Every listener branch posts its callback to the handler and calls
 * doNotifyAll inside that posted block.
 */
package bond.precious.runnable.subscriptiion

import android.os.Handler
import bond.BondApiClientProvider
import bond.SimpleBondApiClient
import bond.core.BondProvider
import bond.precious.PreciousNetworkRequestListener
import bond.precious.callback.subscription.GetSubscriptionCallback
import bond.precious.model.ErrorCodes
import bond.precious.model.subscription.SimpleSubscription
import bond.precious.runnable.PreciousRunnable
import bond.usermgmt.UserMgmtApiClient
import bond.usermgmt.model.UserMgmtSubscription
import retrofit2.Call
import retrofit2.Response

class GetSubscriptionRunnable(
        bondProvider: BondProvider,
        bondApiClientProvider: BondApiClientProvider,
        callback: GetSubscriptionCallback,
        handler: Handler
) : PreciousRunnable<GetSubscriptionCallback>(
        bondProvider,
        bondApiClientProvider,
        callback,
        handler) {
    private var apiClient: UserMgmtApiClient =
            bondApiClientProvider.newUserMgmtInstance(SimpleBondApiClient.AuthorizationMethod.BEARER)

    override fun run() {
        super.run()

        apiClient.getSubscriptionList(object : PreciousNetworkRequestListener<List<UserMgmtSubscription>>(getHandler(), getCallback()) {
            override fun onSuccess(call: Call<List<UserMgmtSubscription>>?, response: Response<List<UserMgmtSubscription>>?) {
                getHandler().post {
                    // A 2xx answer always counts as a success, and a null body is reported as null
                    // just like an empty list. A list [A, B] is reported as SimpleSubscription(A).
                    if (response != null && response.isSuccessful) {
                        // The first subscription of the account is the one reported; none gives null.
                        getCallback().onRequestSuccess(response.body()?.firstOrNull()?.let { SimpleSubscription(it) })
                    } else {
                        // Any non-2xx answer or null response reports NETWORK_FAIL, without the
                        // HTTP status.
                        getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Unable to get subscriptions", null)
                    }
                    doNotifyAll()
                }
            }

            override fun onFailure(call: Call<List<UserMgmtSubscription>>?, response: Response<List<UserMgmtSubscription>>?, throwable: Throwable?) {
                getHandler().post {
                    // A transport failure reports NETWORK_FAIL and passes its throwable on.
                    getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Error while getting subscriptions", throwable)
                    doNotifyAll()
                }
            }
        })

        doWait()
    }
}
