/*
 * Looks up the subscription state tied to a store purchase token. The payload given at
 * construction is sent through a user-management client created with basic rather than bearer
 * authorization. run then waits in doWait. Each listener branch posts its callback to the handler
 * and calls doNotifyAll inside that posted block, after the callback.
 */
package bond.precious.runnable.iap

import android.os.Handler
import bond.BondApiClientProvider
import bond.SimpleBondApiClient
import bond.core.BondProvider
import bond.precious.PreciousNetworkRequestListener
import bond.precious.callback.iap.PurchaseTokenSubscriptionStateCallback
import bond.precious.model.ErrorCodes
import bond.precious.runnable.PreciousRunnable
import bond.usermgmt.UserMgmtApiClient
import bond.usermgmt.model.UserMgmtSubscriptionStatePayload
import bond.usermgmt.model.UserMgmtSubscriptionStateResponsePayload
import retrofit2.Call
import retrofit2.Response

/**
 * Asks user management which account a store purchase token belongs to (a returning user, not signed in yet).
 */
class PurchaseTokenSubscriptionStateRunnable(
        private val payload: UserMgmtSubscriptionStatePayload,
        bondProvider: BondProvider,
        bondApiClientProvider: BondApiClientProvider,
        callback: PurchaseTokenSubscriptionStateCallback,
        handler: Handler
) : PreciousRunnable<PurchaseTokenSubscriptionStateCallback>(
        bondProvider,
        bondApiClientProvider,
        callback,
        handler) {
    private var apiClient: UserMgmtApiClient =
            bondApiClientProvider.newUserMgmtInstance(SimpleBondApiClient.AuthorizationMethod.BASIC)

    override fun run() {
        super.run()

        apiClient.getPurchaseTokenSubscriptionState(payload, object : PreciousNetworkRequestListener<UserMgmtSubscriptionStateResponsePayload>(getHandler(), getCallback()) {
            override fun onSuccess(call: Call<UserMgmtSubscriptionStateResponsePayload>?, response: Response<UserMgmtSubscriptionStateResponsePayload>?) {
                getHandler().post {
                    // The body is read once before the checks, so the success branch can hand on
                    // the same non-null value without calling body() again.
                    val body = response?.body()
                    if (response != null && response.isSuccessful && body != null) {
                        getCallback().onRequestSuccess(body)
                    } else {
                        // A 2xx answer with a null body, or a non-2xx answer, reports its HTTP
                        // status as the code; for example, an empty 204 answer reports 204. Only a
                        // null response uses NETWORK_FAIL.
                        getCallback().onRequestError(response?.code() ?: ErrorCodes.NETWORK_FAIL, "Unable to get purchase token subscription state", null)
                    }
                    doNotifyAll()
                }
            }

            override fun onFailure(call: Call<UserMgmtSubscriptionStateResponsePayload>?, response: Response<UserMgmtSubscriptionStateResponsePayload>?, throwable: Throwable?) {
                getHandler().post {
                    // Transport failures report NETWORK_FAIL with the throwable and ignore the
                    // response argument.
                    getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Error while getting purchase token subscription state", throwable)
                    doNotifyAll()
                }
            }
        })

        doWait()
    }
}
