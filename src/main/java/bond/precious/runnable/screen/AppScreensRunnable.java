/*
 * Fetches the main app's screen list for a namespace and launch-page alias and hands the result
 * back through the handler. run sends the request through a Raace client with basic authorization,
 * then blocks in doWait until the nested listener calls doNotifyAll from its success or failure
 * path. run and the listener share the mobileApps field, which is set only for a successful
 * response. A null value after waking is therefore reported to the callback as error code 0.
 */
package bond.precious.runnable.screen;

import android.os.Handler;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.precious.PreciousNetworkRequestListener;
import bond.precious.callback.PreciousCallback;
import bond.precious.callback.screen.AppScreensCallback;
import bond.precious.runnable.PreciousRunnable;
import bond.raace.model.MobileApps;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Helper request object which is requesting all screens currently available in main app.
 */
@Deprecated
public class AppScreensRunnable extends PreciousRunnable<AppScreensCallback> {

    /**
     * Passed unchanged, together with alias, to getAppScreens on every run.
     */
    private final String namespace;
    private final String alias;

    /**
     * Default constructor, specific for this object type.
     *
     * @param namespace         namespace used for implementation.
     * @param alias             launchpage alias for implementation.
     * @param bondProvider      configuration provider. Not nullable!
     * @param callback          requested returning callback. Not nullable!
     * @param handler           services main thread.
     */
    public AppScreensRunnable(String namespace, String alias, BondProvider bondProvider, BondApiClientProvider bondApiClientProvider, AppScreensCallback callback, Handler handler) {
        super(bondProvider, bondApiClientProvider, callback, handler);
        this.namespace = namespace;
        this.alias = alias;
    }

    @Override
    public void run() {
        super.run();
        // The listener is kept in a local so its mobileApps field can be read once the wait
        // returns.
        final ScreenCallback callback = new ScreenCallback(this.getHandler(), this.getCallback());
        this.getBondApiClientProvider().newRaaceInstance(SimpleBondApiClient.AuthorizationMethod.BASIC).getAppScreens(namespace, alias, callback);

        // when interrupted, no result is given back
        if(this.doWait()) {
            final Handler handler = this.getHandler();
            final AppScreensCallback globalCallback = this.getCallback();

            // Null covers a network failure, a non-2xx status and an empty body, because onSuccess
            // leaves the field unset in the first two cases.
            if (callback.mobileApps == null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        globalCallback.onRequestError(0, "Error", null);
                    }
                });
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        globalCallback.onRequestSuccess(callback.mobileApps);
                    }
                });
            }

        }
    }

    private class ScreenCallback extends PreciousNetworkRequestListener<MobileApps> {

        MobileApps mobileApps;

        private ScreenCallback(Handler handler, PreciousCallback callback) {
            super(handler, callback);
        }

        @Override
        public void onSuccess(Call<MobileApps> call, Response<MobileApps> response) {
            if(response.isSuccessful()) {
                mobileApps = response.body();
            }
            // This sits outside the if, so unsuccessful responses also release the doWait in run.
            AppScreensRunnable.this.doNotifyAll();
        }

        @Override
        public void onFailure(Call<MobileApps> call, Response<MobileApps> response, Throwable throwable) {
            super.onFailure(call, response, throwable);
            // mobileApps stays null on this path, so run posts onRequestError after waking.
            AppScreensRunnable.this.doNotifyAll();
        }
    }
}
