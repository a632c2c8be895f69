/*
 * Fetches a mixed collection by namespace and alias through a Raace client built with no
 * authorization, parses the raw string body with Gson, and reports the result to the callback on
 * the handler's thread. The run method hands the request a listener that holds the handler,
 * callback and Gson. Each of the listener's success and failure paths posts one runnable that
 * makes one callback call.
 */
package bond.precious.runnable.collections.mixed;

import android.os.Handler;

import zenvazo.network.AbstractNetworkRequestListener;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.precious.runnable.PreciousRunnable;
import bond.raace.RaaceApiClient;
import bond.raace.model.MobileAxisMixedCollection;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A runnable class that will load the details for a {@link MobileAxisMixedCollection} via an {@link bond.raace.RaaceApiClient}
 * instance, then notifies the callback when details are available.
 */
public class MixedCollectionsScreenContentRunnable extends PreciousRunnable<MixedCollectionsScreenContentCallback> {

    /**
     * The namespace for the mixed collection content entry point.
     */
    private final String namespace;

    /**
     * The alias for the mixed collection content entry point.
     */
    private final String alias;

    /**
     * Namespace and alias are only stored here and are sent with the request when run is called.
     */
    public MixedCollectionsScreenContentRunnable(BondProvider bondProvider, BondApiClientProvider bondApiClientProvider, MixedCollectionsScreenContentCallback callback, Handler handler, String namespace, String alias) {
        super(bondProvider, bondApiClientProvider, callback, handler);
        this.namespace = namespace;
        this.alias = alias;
    }

    /**
     * Load the details of the provided mixed collection.
     */
    @Override
    public void run() {
        super.run();

        final RaaceApiClient raaceNoAuthEndpoint = getBondApiClientProvider().newRaaceInstance(SimpleBondApiClient.AuthorizationMethod.NONE);
        raaceNoAuthEndpoint.getMixedCollections(namespace, alias, new MixedCollectionsRequestListener(getHandler(), getCallback(), getGson()));
    }

    /**
     * Being static, the listener keeps no reference to the outer runnable, only its own references
     * to the handler, callback and Gson.
     */
    private static class MixedCollectionsRequestListener extends AbstractNetworkRequestListener<String> {

        private Handler handler;
        private MixedCollectionsScreenContentCallback callback;
        private Gson gson;

        public MixedCollectionsRequestListener(Handler handler, MixedCollectionsScreenContentCallback callback, Gson gson) {
            this.handler = handler;
            this.callback = callback;
            this.gson = gson;
        }

        @Override
        public void onSuccess(Call<String> call, Response<String> response) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    MobileAxisMixedCollection collection;
                    try {
                        // A null body makes Gson return null, which then reaches onRequestSuccess
                        // as is.
                        collection = gson.fromJson(response.body(), MobileAxisMixedCollection.class);
                    } catch (JsonParseException e) {
                        // Parse failures are reported with code 0 and a null third argument, the
                        // same shape the failure path uses.
                        callback.onRequestError(0, "Mixed collection response could not be parsed.", null);
                        // Dropping the callback after delivery releases the listener's reference
                        // to it.
                        callback = null;
                        return;
                    }
                    callback.onRequestSuccess(collection);
                    callback = null;
                }
            });
            // The posted runnable does not use the handler, so it can be cleared as soon as the
            // post is queued.
            handler = null;
        }

        @Override
        public void onFailure(Call<String> call, Response<String> response, Throwable t) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Neither the throwable nor the response is inspected, so every failure gets
                    // this same message.
                    callback.onRequestError(0, "Mixed collection response is null!.", null);
                    callback = null;
                }
            });
            handler = null;
        }
    }
}
