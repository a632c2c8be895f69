/*
 * Fetches account details and reports them through an AccountCallback: run() calls the superclass
 * run(), gets a user-management client with no authorization, and calls getAccountDetails. A
 * successful response with a body reaches onRequestSuccess, and every other outcome reaches
 * onRequestError with code -1.
 */
package bond.precious.runnable.login

import android.os.Handler

import zenvazo.network.AbstractNetworkRequestListener

import bond.BondApiClientProvider
import bond.SimpleBondApiClient
import bond.core.BondProvider
import bond.precious.callback.PreciousCallback
import bond.precious.runnable.PreciousRunnable
import bond.usermgmt.model.UserMgmtGetAccountResponsePayload

import evdanix.awl.extensions.orDef

import retrofit2.Call
import retrofit2.Response

class AccountRunnable(
    bondProvider: BondProvider,
    bondApiClientProvider: BondApiClientProvider,
    callback: AccountCallback,
    handler: Handler
) : PreciousRunnable<AccountRunnable.AccountCallback>(
    bondProvider, bondApiClientProvider, callback, handler
) {
    override fun run() {
        super.run()

        // The provider may return null; the ?.apply then skips the request entirely, so neither
        // callback method is invoked.
        bondApiClientProvider.newUserMgmtInstance(SimpleBondApiClient.AuthorizationMethod.NONE)?.apply {
            getAccountDetails(object : AbstractNetworkRequestListener<UserMgmtGetAccountResponsePayload>() {
                override fun onSuccess(
                    call: Call<UserMgmtGetAccountResponsePayload>?,
                    response: Response<UserMgmtGetAccountResponsePayload>?
                ) {
                    // An HTTP error status or a missing body is reported as an error, which is
                    // what lets the next line use !! on body().
                    if (response?.isSuccessful.orDef() && response?.body() != null) {
                        callback.onRequestSuccess(response.body()!!)
                    } else {
                        callback.onRequestError(-1, "ERROR: getAccountDetails failed.", null)
                    }
                }

                override fun onFailure(
                    call: Call<UserMgmtGetAccountResponsePayload>?,
                    response: Response<UserMgmtGetAccountResponsePayload>?,
                    throwable: Throwable?
                ) {
                    // The throwable's message is used when present, otherwise the same fixed text
                    // as the unsuccessful-response branch.
                    callback.onRequestError(-1, throwable?.message.orDef("ERROR: getAccountDetails failed."), throwable)
                }
            })
        }
    }

    interface AccountCallback : PreciousCallback<UserMgmtGetAccountResponsePayload>
}
