/*
 * Fetches free trial content with a bearer-authorized user-management client. Here the listener,
 * not run, delivers the result: it posts success or error to the handler, then calls doNotifyAll,
 * and run returns once doWait ends. A network failure only logs a warning and releases the wait.
 */
package bond.precious.runnable.promotions;

import android.os.Handler;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.precious.PreciousNetworkRequestListener;
import bond.precious.callback.PreciousCallback;
import bond.precious.callback.promotions.FreeTrialCallBack;
import bond.precious.model.ErrorCodes;
import bond.precious.runnable.PreciousRunnable;
import bond.usermgmt.UserMgmtApiClient;
import bond.usermgmt.model.FreeTrial;

import retrofit2.Call;
import retrofit2.Response;

public class FreeTrialRunnable extends PreciousRunnable<FreeTrialCallBack> {

    public FreeTrialRunnable(final BondProvider bondProvider,
                             final BondApiClientProvider bondApiClientProvider,
                             final FreeTrialCallBack callback,
                             final Handler handler) {
        super(bondProvider, bondApiClientProvider, callback, handler);
    }

    @Override
    public void run() {
        super.run();
        getLog().v("Retrieving Free Trial content.");

        // A new client is created on each run.
        final UserMgmtApiClient apiClient = getBondApiClientProvider().newUserMgmtInstance(SimpleBondApiClient.AuthorizationMethod.BEARER);
        final Handler handler = getHandler();
        final FreeTrialCallBack callback = getCallback();
        apiClient.getFreeTrialContent(new FreeTrialListener(handler, callback));

        // The wait keeps the worker in run until the listener has acted; run ends whichever value
        // doWait returns.
        final boolean proceed1 = doWait();
        if (false == proceed1) {
            return;
        }
    }

    private class FreeTrialListener extends PreciousNetworkRequestListener<FreeTrial> {

        private FreeTrialListener(final Handler handler,
                                  final PreciousCallback callback) {
            super(handler, callback);
        }

        @Override
        public void onSuccess(final Call<FreeTrial> call, final Response<FreeTrial> response) {
            // Posting comes before doNotifyAll, so the result is already queued on the handler
            // when run is released.
            FreeTrialRunnable.this.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // A null response or a non-successful status both map to
                    // ErrorCodes.BDU_CONTENT_FAIL. Otherwise the response body is passed to
                    // onRequestSuccess.
                    if (response == null || (response != null && !response.isSuccessful())) {
                        FreeTrialRunnable.this.getCallback().onRequestError(ErrorCodes.BDU_CONTENT_FAIL, "Fail to get Free Trial. NULL or not successful", null);
                    } else {
                        FreeTrial freeTrial = response.body();
                        FreeTrialRunnable.this.getCallback().onRequestSuccess(freeTrial);
                    }
                }
            });
            doNotifyAll();
        }

        @Override
        public void onFailure(final Call<FreeTrial> call, final Response<FreeTrial> response, final Throwable t) {
            // No callback is posted here and super.onFailure is not called, so this path reaches
            // the caller only through the log.
            FreeTrialRunnable.this.getLog().w("Failed to load Free Trial content.");
            doNotifyAll();
        }
    }

}
