/*
 * Completes log-in for a chosen profile, with an optional pin, then loads account details and
 * profiles under the new tokens. run authorizes the profile with basic auth and waits for the
 * inner LogInCallback listener. It then stores the returned tokens in the BondApiAuthManager and
 * switches the same client to bearer. Next it starts the account-details and profile requests
 * together; GetAccountListener reports to onAccountDetailsFetched on its own, while run waits,
 * then picks the profile whose id matches. The final SimpleLogin is posted to the handler after
 * the ShoeQl cache is cleared.
 */
package bond.precious.runnable.login;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zenvazo.network.AbstractNetworkRequestListener;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondApiAuthManager;
import bond.core.BondProvider;
import bond.precious.PreciousNetworkRequestListener;
import bond.precious.callback.PreciousCallback;
import bond.precious.callback.login.LogInSecondStageCallback;
import bond.precious.model.SimpleLogin;
import bond.precious.model.account.SimpleAccountDetails;
import bond.precious.runnable.PreciousRunnable;
import bond.shoeql.ShoeQl;
import bond.usermgmt.UserMgmtApiClient;
import bond.usermgmt.model.UserMgmtGetAccountResponsePayload;
import bond.usermgmt.model.UserMgmtLogin;
import bond.usermgmt.model.UserMgmtProfile;

import retrofit2.Call;
import retrofit2.Response;

public class LogInSecondStageRunnable extends PreciousRunnable<LogInSecondStageCallback> {

    private final String profileId;
    private final String pin;
    /**
     * Stays null when no returned profile has the requested id, in which case the SimpleLogin
     * carries a null profile.
     */
    private UserMgmtProfile userMgmtProfile;

    public LogInSecondStageRunnable(@NonNull String profileId,
                                    @Nullable String pin,
                                    @NonNull BondProvider bondProvider,
                                    @NonNull BondApiClientProvider bondApiClientProvider,
                                    @NonNull LogInSecondStageCallback callback,
                                    @NonNull Handler handler) {
        super(bondProvider, bondApiClientProvider, callback, handler);
        this.profileId = profileId;
        this.pin = pin;
    }

    @Override
    public void run() {
        super.run();

        UserMgmtApiClient apiClient = getBondApiClientProvider().newUserMgmtInstance(SimpleBondApiClient.AuthorizationMethod.BASIC);
        // This LogInCallback is the inner listener class below, not the LogInSecondStageCallback
        // supplied by the app.
        LogInCallback callback = new LogInCallback(getHandler(), getCallback());

        apiClient.doAuthorization(profileId, pin, callback);

        if (!doWait()) return;

        Handler handler = getHandler();
        LogInSecondStageCallback logInSecondStageCallback = getCallback();

        // A null login means onFailure or a non-successful status. A 401 with a pin sent goes to
        // onReEnterPin; anything else goes to onRequestError with responseCode, which is 0 when
        // onFailure got no response or the call reached onSuccess with a non-successful status.
        if (callback.login == null) {
            handler.post(() -> {
                if (callback.isBadCredentials) {
                    logInSecondStageCallback.onReEnterPin();
                } else {
                    logInSecondStageCallback.onRequestError(callback.responseCode, "Error", null);
                }
            });
            return;
        }

        /**
         * Update bond api provider with jwt and refresh.
         */
        BondApiAuthManager authManager = getBondProvider().getApiAuthManager();
        // A null or empty access token resets the manager; the refresh token is stored afterwards
        // in either case.
        if (callback.login.accessToken != null && !callback.login.accessToken.isEmpty()) {
            authManager.setUpBy(callback.login.accessToken);
            authManager.setJwt(callback.login.accessToken);
        } else {
            authManager.reset();
        }
        authManager.setRefresh(callback.login.refreshToken);
        apiClient.setAuthorizationMethod(SimpleBondApiClient.AuthorizationMethod.BEARER);

        /**
         * Retrieve account details and profiles for current user with bearer authorization.
         */
        apiClient.getAccountDetails(new GetAccountListener());
        LoadProfilesListener listener = new LoadProfilesListener(this, handler, logInSecondStageCallback);
        apiClient.getProfiles(listener);

        if (!doWait()) return;

        // Only a null list counts as an error; an empty list still succeeds, leaving
        // userMgmtProfile null.
        if (listener.profiles == null) {
            handler.post(() -> logInSecondStageCallback.onRequestError(0, "Error", null));
            return;
        }

        for (UserMgmtProfile profile : listener.profiles) {
            // Calling equals on the non-null profileId keeps a null profile.id from throwing.
            if (profileId.equals(profile.id)) {
                userMgmtProfile = profile;
                break;
            }
        }

        // Runs after the new tokens are stored and before success is reported.
        ShoeQl.Companion.clearCache();

        doNotifyAll();
        handler.post(() -> logInSecondStageCallback.onRequestSuccess(new SimpleLogin(callback.login, userMgmtProfile, listener.profiles)));

    }

    private class LogInCallback extends PreciousNetworkRequestListener<UserMgmtLogin> {

        private UserMgmtLogin login;
        private boolean isBadCredentials;
        /**
         * HTTP status recorded by onFailure; stays 0 when no response object was available.
         */
        private int responseCode;

        private LogInCallback(@NonNull Handler handler, @NonNull PreciousCallback callback) {
            super(handler, callback);
        }

        @Override
        public void onSuccess(@NonNull final Call<UserMgmtLogin> call, @NonNull final Response<UserMgmtLogin> response) {
            if (response.isSuccessful()) {
                this.login = response.body();
            }
            doNotifyAll();
        }

        @Override
        public void onFailure(@Nullable final Call<UserMgmtLogin> call, @Nullable final Response<UserMgmtLogin> response, @NonNull final Throwable t) {
            if (response != null) {
                responseCode = response.code();
                // A 401 counts as a bad pin only when a pin was sent. Without a pin, it is
                // reported as an ordinary error with code 401.
                if (response.code() == 401) { // Invalid Profile Credentials
                    if (pin != null) {
                        this.isBadCredentials = true;
                    }
                }
            }
            doNotifyAll();
        }

    }

    private class GetAccountListener extends AbstractNetworkRequestListener<UserMgmtGetAccountResponsePayload> {

        @Override
        public void onSuccess(@NonNull final Call<UserMgmtGetAccountResponsePayload> call, @NonNull final Response<UserMgmtGetAccountResponsePayload> response) {
            getHandler().post(() -> {
                // A null body or a non-successful status is reported as null details rather than
                // as an error, the same as onFailure.
                if (response != null && response.isSuccessful() && response.body() != null) {
                    SimpleAccountDetails simpleAccountDetails = new SimpleAccountDetails(response.body());
                    getCallback().onAccountDetailsFetched(simpleAccountDetails);
                } else {
                    getCallback().onAccountDetailsFetched(null);
                }
            });
        }

        @Override
        public void onFailure(@Nullable final Call<UserMgmtGetAccountResponsePayload> call, @Nullable final Response<UserMgmtGetAccountResponsePayload> response, @NonNull final Throwable t) {
            getHandler().post(() -> getCallback().onAccountDetailsFetched(null));
        }

    }

}
