/*
 * Fetches the current profile's watchlist from the reco API with bearer authorization and hands
 * the resulting List<Watchlist> to a GetProfileWatchlistCallback. The request takes no input
 * beyond the injected providers. The listener's success and failure methods each post the result
 * or a NETWORK_FAIL error to the handler, then call doNotifyAll from the network callback thread.
 */
package bond.precious.runnable.watchlist;

import android.os.Handler;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.precious.PreciousNetworkRequestListener;
import bond.precious.callback.PreciousCallback;
import bond.precious.callback.watchlist.GetProfileWatchlistCallback;
import bond.precious.model.ErrorCodes;
import bond.precious.runnable.PreciousRunnable;
import bond.reco.model.Watchlist;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GetProfileWatchlistRunnable extends PreciousRunnable<GetProfileWatchlistCallback> {

    /**
     * No request data is taken; the constructor only passes the dependencies to PreciousRunnable.
     */
    public GetProfileWatchlistRunnable(BondProvider bondProvider, BondApiClientProvider bondApiClientProvider,
                                       GetProfileWatchlistCallback callback, Handler callerHandler) {
        super(bondProvider, bondApiClientProvider, callback, callerHandler);
    }

    @Override
    public void run() {
        super.run();
        // A new listener is built on every run, tied to the current handler and callback.
        ProfileWatchlistCallback profileWatchlistCallback = new ProfileWatchlistCallback(getHandler(), getCallback());
        getBondApiClientProvider().newRecoInstance(SimpleBondApiClient.AuthorizationMethod.BEARER)
                .getProfileWatchlist(profileWatchlistCallback);
    }

    private class ProfileWatchlistCallback extends PreciousNetworkRequestListener<List<Watchlist>> {

        public ProfileWatchlistCallback(Handler handler, PreciousCallback callback) {
            super(handler, callback);
        }

        @Override
        public void onSuccess(Call<List<Watchlist>> call, final Response<List<Watchlist>> response) {
            GetProfileWatchlistRunnable.this.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // A null response or a status outside 2xx is reported as NETWORK_FAIL without
                    // a throwable; otherwise the parsed list from the body goes to
                    // onRequestSuccess.
                    if (response != null && response.isSuccessful()) {
                        GetProfileWatchlistRunnable.this.getCallback().onRequestSuccess(response.body());
                    } else {
                        GetProfileWatchlistRunnable.this.getCallback()
                                .onRequestError(ErrorCodes.NETWORK_FAIL, "Networkerror", null);
                    }
                }
            });
            // Called once the Runnable is queued, before the callback has necessarily run on the
            // handler's thread.
            GetProfileWatchlistRunnable.this.doNotifyAll();
        }

        @Override
        public void onFailure(Call<List<Watchlist>> call, final Response<List<Watchlist>> response, final Throwable t) {
            GetProfileWatchlistRunnable.this.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Here the throwable is passed through so the caller can inspect the transport
                    // cause.
                    GetProfileWatchlistRunnable.this.getCallback()
                            .onRequestError(ErrorCodes.NETWORK_FAIL, "Networkerror", t);
                }
            });
            GetProfileWatchlistRunnable.this.doNotifyAll();
        }
    }
}
