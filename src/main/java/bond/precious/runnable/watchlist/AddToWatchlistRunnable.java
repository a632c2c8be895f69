/*
 * Adds one item, identified by an integer id, to the profile watchlist through the reco API with
 * bearer authorization, and reports the outcome to an AddToWatchlistCallback. The constructor
 * wraps the id in a Watchlist, and run() creates a listener and starts the request. Both listener
 * methods post the callback call to the handler and then call doNotifyAll, so the callback runs on
 * the handler's thread rather than the network thread.
 */
package bond.precious.runnable.watchlist;

import android.os.Handler;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.precious.PreciousNetworkRequestListener;
import bond.precious.callback.PreciousCallback;
import bond.precious.callback.watchlist.AddToWatchlistCallback;
import bond.precious.model.ErrorCodes;
import bond.precious.runnable.PreciousRunnable;
import bond.reco.model.Watchlist;

import retrofit2.Call;
import retrofit2.Response;

public class AddToWatchlistRunnable extends PreciousRunnable<AddToWatchlistCallback> {

    private final Watchlist watchlist;

    public AddToWatchlistRunnable(int id, BondProvider bondProvider, BondApiClientProvider bondApiClientProvider,
                                  AddToWatchlistCallback callback, Handler callerHandler) {
        super(bondProvider, bondApiClientProvider, callback, callerHandler);
        // The Watchlist is built once here, so every run of this object sends the same id.
        this.watchlist = new Watchlist(id);
    }

    @Override
    public void run() {
        super.run();
        // The listener is given this runnable's handler and callback, yet its methods reach them
        // through the outer instance's getters.
        AddMediaIdCallback addMediaIdCallback = new AddMediaIdCallback(getHandler(), getCallback());
        getBondApiClientProvider().newRecoInstance(SimpleBondApiClient.AuthorizationMethod.BEARER)
                .addToWatchlist(watchlist, addMediaIdCallback);
    }

    private class AddMediaIdCallback extends PreciousNetworkRequestListener<String> {

        AddMediaIdCallback(Handler handler, PreciousCallback callback) {
            super(handler, callback);
        }

        @Override
        public void onSuccess(Call<String> call, final Response<String> response) {
            AddToWatchlistRunnable.this.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Only a non-null response with a 2xx status passes its body to
                    // onRequestSuccess; a null or non-2xx response becomes NETWORK_FAIL with a
                    // null throwable.
                    if (response != null && response.isSuccessful()) {
                        AddToWatchlistRunnable.this.getCallback().onRequestSuccess(response.body());
                    } else {
                        AddToWatchlistRunnable.this.getCallback()
                                .onRequestError(ErrorCodes.NETWORK_FAIL, "Networkerror", null);
                    }
                }
            });
            // doNotifyAll is reached as soon as the Runnable is queued, without waiting for the
            // callback to run.
            AddToWatchlistRunnable.this.doNotifyAll();
        }

        @Override
        public void onFailure(Call<String> call, final Response<String> response, final Throwable t) {
            AddToWatchlistRunnable.this.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // The throwable is forwarded here, which sets transport failures apart from
                    // the null-cause error above.
                    AddToWatchlistRunnable.this.getCallback()
                            .onRequestError(ErrorCodes.NETWORK_FAIL, "Networkerror", t);
                }
            });
            AddToWatchlistRunnable.this.doNotifyAll();
        }
    }
}
