/*
 * Fetches BDU content for one brand over a user-management client that uses basic authorization,
 * then blocks the running thread in doWait until the inner listener wakes it with doNotifyAll. The
 * listener hands each outcome to the handler, so the callback runs on the handler's thread rather
 * than the network one. A successful response delivers its body to onRequestSuccess, while a null
 * or unsuccessful response reports BDU_CONTENT_FAIL.
 */
package bond.precious.runnable.bdu;

import android.os.Handler;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.precious.PreciousNetworkRequestListener;
import bond.precious.callback.PreciousCallback;
import bond.precious.callback.bdu.BduContentCallback;
import bond.precious.model.ErrorCodes;
import bond.precious.runnable.PreciousRunnable;
import bond.usermgmt.UserMgmtApiClient;
import bond.usermgmt.model.BduContent;

import retrofit2.Call;
import retrofit2.Response;

public class BduContentRunnable extends PreciousRunnable<BduContentCallback> {

    /**
     * Passed unchanged to getBduList to pick which brand's BDU list is requested.
     */
    private final String brand;

    public BduContentRunnable(
            String brand,
            BondProvider bondProvider,
            BondApiClientProvider bondApiClientProvider,
            BduContentCallback callback,
            Handler handler) {
        super(bondProvider, bondApiClientProvider, callback, handler);

        this.brand = brand;
    }

    @Override
    public void run() {
        super.run();

        getLog().v("Retrieving BDU content.");

        UserMgmtApiClient apiClient = getBondApiClientProvider().newUserMgmtInstance(SimpleBondApiClient.AuthorizationMethod.BASIC);

        Handler handler = getHandler();
        BduContentCallback callback = getCallback();
        // The listener gets the same handler and callback, though its onSuccess reaches them
        // through the outer runnable instead.
        BduContentListener listener = new BduContentListener(handler, callback);

        // The result comes back only through the listener, which is why run then waits for that
        // listener's notification.
        apiClient.getBduList(brand, listener);

        // Block until the listener notifies.
        if (!doWait()) {

        }
    }

    private class BduContentListener extends PreciousNetworkRequestListener<BduContent> {

        private BduContentListener(Handler handler, PreciousCallback callback) {
            super(handler, callback);
        }

        @Override
        public void onSuccess(Call<BduContent> call, Response<BduContent> response) {

            // Posting moves the callback onto the handler's thread, while doNotifyAll below runs
            // at once, so run may resume before this posted block has run.
            BduContentRunnable.this.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (response != null && response.isSuccessful()) {
                        BduContent content = response.body();
                        BduContentRunnable.this.getCallback().onRequestSuccess(content);
                    } else {
                        BduContentRunnable.this.getCallback().onRequestError(ErrorCodes.BDU_CONTENT_FAIL, "Fail to get BDU content. NULL or not successful", null);
                    }
                }
            });


            BduContentRunnable.this.doNotifyAll();
        }

        @Override
        public void onFailure(Call<BduContent> call, Response<BduContent> response, Throwable t) {

            super.onFailure(call, response, t);

            BduContentRunnable.this.getLog().w("Failed to load BDU content.");

            // Waking the runnable on this path too keeps run from staying blocked in doWait when
            // the request fails.
            BduContentRunnable.this.doNotifyAll();
        }
    }
}
