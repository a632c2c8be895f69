/*
 * Sends a purchase verification request built from the constructor's subscription, package, token
 * and signature values, and reports the outcome to a VerifyPurchaseCallback. run builds the
 * payload, passes it to a user-management client with a listener, then calls doWait. The
 * listener's success and failure handlers post their callback calls through the handler.
 */
package bond.precious.runnable.iap

import android.os.Handler
import bond.BondApiClientProvider
import bond.SimpleBondApiClient
import bond.core.BondProvider
import bond.precious.PreciousNetworkRequestListener
import bond.precious.callback.iap.VerifyPurchaseCallback
import bond.precious.model.ErrorCodes
import bond.precious.runnable.PreciousRunnable
import bond.usermgmt.UserMgmtApiClient
import bond.usermgmt.model.VerifyPurchasePayload
import retrofit2.Call
import retrofit2.Response

class VerifyPurchaseRunnable(
        private val apiVersion: String,
        private val subscriptionId: String,
        private val packageName: String,
        private val token: String,
        private val signature: String,
        bondProvider: BondProvider,
        bondApiClientProvider: BondApiClientProvider,
        callback: VerifyPurchaseCallback,
        handler: Handler
) : PreciousRunnable<VerifyPurchaseCallback>(
        bondProvider,
        bondApiClientProvider,
        callback,
        handler) {
    /**
     * Built with bearer authorization, unlike the login runnables, which start with basic
     * authorization and switch later.
     */
    private var apiClient: UserMgmtApiClient =
            bondApiClientProvider.newUserMgmtInstance(SimpleBondApiClient.AuthorizationMethod.BEARER)

    override fun run() {
        super.run()

        val payload =
                VerifyPurchasePayload(apiVersion, subscriptionId, packageName, token, signature)

        apiClient.verifyPurchase(payload, object : PreciousNetworkRequestListener<Void>(getHandler(), getCallback()) {
            override fun onSuccess(call: Call<Void>?, response: Response<Void>?) {
                getHandler().post {
                    // A verification counts as passed only when a response is present and
                    // successful (a 2xx code in Retrofit); a null or non-2xx response takes the
                    // NETWORK_FAIL error branch.
                    if (response != null && response.isSuccessful) {
                        // Passes a fixed true, because the Void body carries no result to forward.
                        getCallback().onRequestSuccess(true)
                        doNotifyAll()
                    } else {
                        getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Unable to verify purchase", null)
                    }
                }
            }

            override fun onFailure(call: Call<Void>?, response: Response<Void>?, throwable: Throwable?) {
                getHandler().post {
                    getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Error while verifying purchase", throwable)
                    doNotifyAll()
                }
            }
        })

        doWait()
    }
}
