/*
 * Logs in by passing the BDU magic link held by the auth manager to the API client's magic-link
 * authentication and then blocking until the inner listener reports back. doPrimaryLogin starts
 * the request, calls doWait, and returns whatever login the listener captured. The listener calls
 * doNotifyAll on both success and failure, so the wait ends either way. A missing link, an
 * unsuccessful response, a failed request or a failed wait all make doPrimaryLogin return null.
 */
package bond.precious.runnable.login;

import android.os.Handler;

import androidx.annotation.NonNull;

import bond.BondApiClientProvider;
import bond.core.BondProvider;
import bond.precious.PreciousNetworkRequestListener;
import bond.precious.callback.PreciousCallback;
import bond.precious.callback.login.LogInBduCallback;
import bond.usermgmt.model.UserMgmtLogin;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Logs in a profile using the BDU's magic link authentication.
 */
public class LogInAuthBduRunnable extends AbstractLogInRunnable {

    private final BondProvider bondProvider;

    public LogInAuthBduRunnable(@NonNull BondProvider bondProvider,
                                @NonNull BondApiClientProvider apiClientProvider,
                                @NonNull LogInBduCallback callback,
                                @NonNull Handler handler) {
        super(bondProvider, apiClientProvider, callback, handler);
        this.bondProvider = bondProvider;
    }

    @Override
    Boolean needsConsolidation(String status) {
        return false;
    }

    @Override
    UserMgmtLogin doPrimaryLogin() {
        final String magicLink = bondProvider.getApiAuthManager().getBduLoginMagicLink();
        // Without a link no request is sent; null is returned at once and the absence is logged at
        // debug level.
        if (magicLink == null) {
            getLog().d("Magic Link Missing");
            return null;
        }

        final LogInListener listener = new LogInListener(getHandler(), getCallback());
        getLog().d("Logging in with magic link.");
        getApiClient().doMagicLinkAuthentication(magicLink, listener);
        // When doWait returns false the result is discarded and null is returned, even if the
        // listener has already stored a login.
        if (!doWait()) {
            return null;
        }

        return listener.login;

    }

    private class LogInListener extends PreciousNetworkRequestListener<UserMgmtLogin> {

        /**
         * Written only when the HTTP response is successful; doPrimaryLogin reads it after the
         * wait ends.
         */
        private UserMgmtLogin login;


        private LogInListener(Handler handler, PreciousCallback callback) {
            super(handler, callback);
        }

        @Override
        public void onSuccess(@NonNull Call<UserMgmtLogin> call, @NonNull Response<UserMgmtLogin> response) {
            // A response outside the 2xx range leaves login null, which makes doPrimaryLogin
            // return null.
            if (response.isSuccessful()) {
                login = response.body();
            }
            doNotifyAll();
        }

        @Override
        public void onFailure(@NonNull Call<UserMgmtLogin> call, @NonNull Response<UserMgmtLogin> response, @NonNull Throwable t) {
            super.onFailure(call, response, t);
            doNotifyAll();
        }
    }
}
