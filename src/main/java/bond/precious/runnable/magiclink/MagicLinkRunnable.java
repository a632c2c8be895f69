/*
 * Requests a magic link string from the user-management API with bearer authorization and reports
 * the result to a MagicLinkCallback. run starts the request and returns without waiting. The
 * listener posts success or an error to the handler's thread and then calls doNotifyAll.
 */
package bond.precious.runnable.magiclink;

import android.os.Handler;

import zenvazo.network.AbstractNetworkRequestListener;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.precious.callback.magiclink.MagicLinkCallback;
import bond.precious.model.ErrorCodes;
import bond.precious.runnable.PreciousRunnable;

import retrofit2.Call;
import retrofit2.Response;

public class MagicLinkRunnable extends PreciousRunnable<MagicLinkCallback> {

    public MagicLinkRunnable(BondProvider bondProvider, BondApiClientProvider bondApiClientProvider, MagicLinkCallback callback, Handler mainHandler) {
        super(bondProvider, bondApiClientProvider, callback, mainHandler);
    }

    @Override
    public void run() {
        super.run();
        // The call is asynchronous, so run finishes before any response arrives.
        getBondApiClientProvider()
                .newUserMgmtInstance(SimpleBondApiClient.AuthorizationMethod.BEARER)
                .getMagicLink(new MagicCallback());
    }


    private class MagicCallback extends AbstractNetworkRequestListener<String> {

        private String link;

        @Override
        public void onSuccess(Call<String> call, Response<String> response) {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // A null or non-2xx response is reported as a generic error even though
                    // onSuccess was called.
                    if (response == null || !response.isSuccessful()) {
                        getCallback().onRequestError(ErrorCodes.GENERIC, "Unknow error", null);
                        return;
                    }

                    getCallback().onRequestSuccess(response.body());
                }
            });
            // Waiters wake as soon as the post is queued, possibly before the callback has run.
            doNotifyAll();
        }

        @Override
        public void onFailure(Call<String> call, Response<String> response, Throwable throwable) {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Network failures carry the throwable through to the callback, unlike the
                    // generic error above.
                    getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Networkerror", throwable);
                }
            });
            doNotifyAll();
        }
    }

}
