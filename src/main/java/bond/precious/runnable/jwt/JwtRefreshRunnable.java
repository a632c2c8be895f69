/*
 * Refreshes the JWT through the user management API with basic authorization, stores the new
 * tokens in the BondApiAuthManager, and reports the result. run starts the request and waits in
 * doWait until JwtRefreshListener signals with doNotifyAll. It then reads the login that the
 * listener stored; the listener only records the body and never calls the callback itself. Tokens
 * are updated on the runnable's thread before the success callback is posted to the handler, so
 * the new tokens are already in place when the callback runs.
 */
package bond.precious.runnable.jwt;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondApiAuthManager;
import bond.core.BondProvider;
import bond.precious.PreciousNetworkRequestListener;
import bond.precious.callback.PreciousCallback;
import bond.precious.callback.jwt.JwtRefreshCallback;
import bond.precious.model.jwt.SimpleJwt;
import bond.precious.runnable.PreciousRunnable;
import bond.usermgmt.UserMgmtApiClient;
import bond.usermgmt.model.UserMgmtLogin;

import retrofit2.Call;
import retrofit2.Response;

public class JwtRefreshRunnable extends PreciousRunnable<JwtRefreshCallback> {

    public JwtRefreshRunnable(@NonNull BondProvider bondProvider,
                              @NonNull BondApiClientProvider bondApiClientProvider,
                              @NonNull JwtRefreshCallback callback,
                              @NonNull Handler handler) {
        super(bondProvider, bondApiClientProvider, callback, handler);
    }

    @Override
    public void run() {
        super.run();

        getLog().v("Refreshing JWT.");

        UserMgmtApiClient apiClient = getBondApiClientProvider().newUserMgmtInstance(SimpleBondApiClient.AuthorizationMethod.BASIC);
        Handler handler = getHandler();
        JwtRefreshCallback callback = getCallback();
        JwtRefreshListener listener = new JwtRefreshListener(handler, callback);

        apiClient.doJwtRefresh(listener);

        // If doWait returns false, the run ends with no token update and no callback at all.
        if (!doWait()) return;

        // A null login covers onFailure, a non-successful status, and an empty body; every one of
        // these ends in the generic error with code 0.
        if (listener.userMgmtLogin != null) {

            getLog().d("Updating BondApiAuthManager with new JWT and refresh.");

            BondApiAuthManager authManager = getBondProvider().getApiAuthManager();
            // A null or empty access token resets the auth manager instead of being stored.
            // setRefresh comes after both branches, so the new refresh token is kept even after a
            // reset.
            if (listener.userMgmtLogin.accessToken != null && !listener.userMgmtLogin.accessToken.isEmpty()) {
                authManager.setUpBy(listener.userMgmtLogin.accessToken);
                authManager.setJwt(listener.userMgmtLogin.accessToken);
            } else {
                authManager.reset();
            }
            authManager.setRefresh(listener.userMgmtLogin.refreshToken);

            getLog().d("Notifying JWT refresh success.");

            // SimpleJwt is built from the stored login inside the posted task, on the handler's
            // thread.
            handler.post(() -> callback.onRequestSuccess(new SimpleJwt(listener.userMgmtLogin)));

        } else {

            getLog().d("Notifying JWT refresh error.");

            handler.post(() -> callback.onRequestError(0, "Error", null));

        }

    }

    private class JwtRefreshListener extends PreciousNetworkRequestListener<UserMgmtLogin> {
        /**
         * Written on the callback thread and read by run after the wait; stays null unless a
         * successful response with a body arrived.
         */
        private UserMgmtLogin userMgmtLogin;

        private JwtRefreshListener(@Nullable Handler handler, @NonNull PreciousCallback callback) {
            super(handler, callback);
        }

        @Override
        public void onSuccess(@NonNull final Call<UserMgmtLogin> call, @NonNull final Response<UserMgmtLogin> response) {
            if (response.isSuccessful()) {
                if (response.body() != null) {
                    JwtRefreshRunnable.this.getLog().v("JWT refresh retrieved.");
                    userMgmtLogin = response.body();
                }
            }
            doNotifyAll();
        }

        @Override
        public void onFailure(@Nullable final Call<UserMgmtLogin> call, @Nullable final Response<UserMgmtLogin> response, @NonNull final Throwable t) {
            JwtRefreshRunnable.this.getLog().e("Failed to refresh JWT.");
            doNotifyAll();
        }

    }

}
