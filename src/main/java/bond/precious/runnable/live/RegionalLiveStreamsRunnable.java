/*
 * Fetches regional live streams for a subscription package, collection id and postal code from the
 * CAPI API with no authorization, and delivers the CapiContents to the callback. run starts the
 * request with an anonymous listener and then blocks in doWait. Each listener branch posts to the
 * handler and calls doNotifyAll from inside the posted task. As a result, the run thread is
 * released only after the callback itself has run on the handler's thread.
 */
package bond.precious.runnable.live;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zenvazo.network.AbstractNetworkRequestListener;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.precious.callback.PreciousCallback;
import bond.precious.runnable.PreciousRunnable;

import ca.zenvazo.lib.bond.api.capi.CapiContents;

import retrofit2.Call;
import retrofit2.Response;

public class RegionalLiveStreamsRunnable extends PreciousRunnable<PreciousCallback<CapiContents>> {

    private final String subscriptionPackage;
    private final int collectionId;
    private final String postalCode;

    public RegionalLiveStreamsRunnable(@NonNull String subscriptionPackage,
                                       int collectionId,
                                       @NonNull String postalCode,
                                       @NonNull BondProvider bondProvider,
                                       @NonNull BondApiClientProvider bondApiClientProvider,
                                       @NonNull PreciousCallback<CapiContents> callback,
                                       @NonNull Handler handler) {

        super(bondProvider, bondApiClientProvider, callback, handler);

        this.subscriptionPackage = subscriptionPackage;
        this.collectionId = collectionId;
        this.postalCode = postalCode;

    }

    @Override
    public void run() {
        super.run();

        getBondApiClientProvider().newCapiInstance(SimpleBondApiClient.AuthorizationMethod.NONE).getRegionalLiveStream(
                subscriptionPackage,
                collectionId,
                postalCode,
                new AbstractNetworkRequestListener<CapiContents>() {
                    @Override
                    public void onSuccess(@NonNull Call<CapiContents> call, @NonNull Response<CapiContents> response) {
                        getHandler().post(() -> {
                            // The body is passed on with no null or status check.
                            getCallback().onRequestSuccess(response.body());
                            doNotifyAll();
                        });
                    }

                    @Override
                    public void onFailure(@Nullable Call<CapiContents> call, @Nullable Response<CapiContents> response, @NonNull Throwable t) {
                        getHandler().post(() -> {
                            // Errors always report code 0 and an empty message; only the throwable
                            // carries any detail.
                            getCallback().onRequestError(0, "", t);
                            doNotifyAll();
                        });
                    }

                });

        // The return value of doWait is ignored because nothing follows it.
        doWait();

    }

}
