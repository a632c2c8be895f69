/*
 * Authenticates through the BDU magic link stored in the auth manager, reporting to a
 * LogInCallback. doPrimaryLogin sends the link to the API client's magic-link authentication,
 * blocks in doWait, and returns the login the inner listener captured. The listener stores the
 * body only for successful responses and calls doNotifyAll on success and on failure, so the
 * blocked thread is released in both cases. A missing link is logged as an error and yields null
 * without any request.
 */
package bond.precious.runnable.login;

import android.os.Handler;

import androidx.annotation.NonNull;

import bond.BondApiClientProvider;
import bond.core.BondProvider;
import bond.precious.PreciousNetworkRequestListener;
import bond.precious.callback.PreciousCallback;
import bond.precious.callback.login.LogInCallback;
import bond.usermgmt.model.UserMgmtLogin;

import retrofit2.Call;
import retrofit2.Response;

/**
 * {@link java.lang.Runnable} That performs BDU authentication.
 */
public class LogInBduRunnable extends AbstractLogInRunnable {

    private final BondProvider bondProvider;

    public LogInBduRunnable(@NonNull BondProvider bondProvider,
                            @NonNull BondApiClientProvider apiClientProvider,
                            @NonNull LogInCallback callback,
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
        if (magicLink == null) {
            getLog().e("Magic Link Missing");
            return null;
        }

        final LogInListener listener = new LogInListener(getHandler(), getCallback());
        getLog().v("Logging in with magic link.");
        getApiClient().doMagicLinkAuthentication(magicLink, listener);
        // A false result from doWait returns null and ignores anything the listener stored.
        if (!doWait()) {
            return null;
        }

        return listener.login;

    }




    private class LogInListener extends PreciousNetworkRequestListener<UserMgmtLogin> {

        /**
         * Remains null unless a successful response arrives; it is read by doPrimaryLogin once the
         * wait is over.
         */
        private UserMgmtLogin login;


        private LogInListener(Handler handler, PreciousCallback callback) {
            super(handler, callback);
        }

        @Override
        public void onSuccess(@NonNull Call<UserMgmtLogin> call, @NonNull Response<UserMgmtLogin> response) {
            // Unsuccessful HTTP responses still end the wait but leave login null.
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
