/*
 * Removes a list of watchlist entries from the profile through the reco API with bearer
 * authorization, and reports the result to a DeleteFromWatchlistCallback. run() builds a listener
 * and starts the delete request with the stored list. The listener posts either the string body or
 * a NETWORK_FAIL error to the handler, then calls doNotifyAll on its own thread.
 */
package bond.precious.runnable.watchlist;

import android.os.Handler;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.precious.PreciousNetworkRequestListener;
import bond.precious.callback.PreciousCallback;
import bond.precious.callback.watchlist.DeleteFromWatchlistCallback;
import bond.precious.model.ErrorCodes;
import bond.precious.runnable.PreciousRunnable;
import bond.reco.model.Watchlist;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DeleteFromWatchlistRunnable extends PreciousRunnable<DeleteFromWatchlistCallback> {

    private final List<Watchlist> watchlistList;

    public DeleteFromWatchlistRunnable(List<Watchlist> watchlistList, BondProvider bondProvider, BondApiClientProvider bondApiClientProvider,
                                       DeleteFromWatchlistCallback callback, Handler callerHandler) {
        super(bondProvider, bondApiClientProvider, callback, callerHandler);
        // The caller's list reference is kept as is and only handed to the API in run(), so
        // changes the caller makes before then are part of the delete.
        this.watchlistList = watchlistList;
    }

    @Override
    public void run() {
        super.run();
        // The listener is created per run, so each call of run() starts a separate request with
        // its own listener.
        DeleteMediaIdCallback deleteMediaIdCallback = new DeleteMediaIdCallback(getHandler(), getCallback());
        getBondApiClientProvider().newRecoInstance(SimpleBondApiClient.AuthorizationMethod.BEARER)
                .deleteFromWatchlist(watchlistList, deleteMediaIdCallback);
    }

    private class DeleteMediaIdCallback extends PreciousNetworkRequestListener<String> {

        DeleteMediaIdCallback(Handler handler, PreciousCallback callback) {
            super(handler, callback);
        }

        @Override
        public void onSuccess(Call<String> call, final Response<String> response) {
            DeleteFromWatchlistRunnable.this.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Only a non-null response with a 2xx status delivers the body; a null or
                    // non-2xx response turns into NETWORK_FAIL with a null throwable, so callers
                    // can tell it from a transport failure only by that null cause.
                    if (response != null && response.isSuccessful()) {
                        DeleteFromWatchlistRunnable.this.getCallback().onRequestSuccess(response.body());
                    } else {
                        DeleteFromWatchlistRunnable.this.getCallback()
                                .onRequestError(ErrorCodes.NETWORK_FAIL, "Networkerror", null);
                    }
                }
            });
            // This runs right after post returns, so it does not wait for the posted Runnable to
            // deliver the result.
            DeleteFromWatchlistRunnable.this.doNotifyAll();
        }

        @Override
        public void onFailure(Call<String> call, final Response<String> response, final Throwable t) {
            DeleteFromWatchlistRunnable.this.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Transport failures keep their throwable, so the caller gets the cause along
                    // with NETWORK_FAIL.
                    DeleteFromWatchlistRunnable.this.getCallback()
                            .onRequestError(ErrorCodes.NETWORK_FAIL, "Networkerror", t);
                }
            });
            DeleteFromWatchlistRunnable.this.doNotifyAll();
        }
    }
}
