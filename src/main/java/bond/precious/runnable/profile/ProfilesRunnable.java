/*
 * Fetches the account's profiles with bearer authorization and blocks until the listener signals.
 * It then posts either a GENERIC error or the list converted to SimpleProfile objects. The
 * listener holds the response body and an error flag, and run reads both only after doWait
 * returns.
 */
package bond.precious.runnable.profile;

import android.os.Handler;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.SimpleProfile;
import bond.core.BondProvider;
import bond.precious.PreciousNetworkRequestListener;
import bond.precious.callback.PreciousCallback;
import bond.precious.callback.profile.ProfilesCallback;
import bond.precious.model.ErrorCodes;
import bond.usermgmt.UserMgmtApiClient;
import bond.usermgmt.model.UserMgmtProfile;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Runnable for loading user profiles.
 */
public class ProfilesRunnable extends AbstractProfileRunnable<ProfilesCallback> {

    @Override
    public void run() {
        super.run();

        ProfilesListener listener = new ProfilesListener(getHandler(), getCallback());
        UserMgmtApiClient apiClient = getApiClient();
        // The authorization method is set on the client before getProfiles so that this request
        // uses bearer auth.
        apiClient.setAuthorizationMethod(SimpleBondApiClient.AuthorizationMethod.BEARER);
        apiClient.getProfiles(listener);

        if (!doWait()) {
            return;
        }

        Handler handler = getHandler();
        ProfilesCallback callback = getCallback();
        // isError becomes true only in onFailure; the original failure details are not forwarded,
        // and the callback gets GENERIC with an empty message.
        if (listener.isError) {
            handler.post(() -> callback.onRequestError(ErrorCodes.GENERIC, "", null));
            return;
        }

        List profiles = new ArrayList<>();
        // An empty profile list is still reported as success with an empty list; only a warning is
        // logged.
        if (listener.profiles.isEmpty()) {
            getLog().w("Account has no profiles, a master profile needs to be created.");
        } else {
            for (UserMgmtProfile profile : listener.profiles) {
                profiles.add(new SimpleProfile(profile));
            }
        }

        handler.post(() -> callback.onRequestSuccess(profiles));
    }

    public ProfilesRunnable(BondProvider bondProvider, BondApiClientProvider bondApiClientProvider,
                            ProfilesCallback callback, Handler handler) {
        super(bondProvider, bondApiClientProvider, callback, handler);
    }

    private class ProfilesListener extends PreciousNetworkRequestListener<List<UserMgmtProfile>> {

        /**
         * Set to the response body only when the response is successful.
         */
        private List<UserMgmtProfile> profiles;
        /**
         * Starts false, is reset in onSuccess and set in onFailure; run reads it after doWait.
         */
        private Boolean isError = false;

        public ProfilesListener(Handler handler, PreciousCallback callback) {
            super(handler, callback);
        }

        @Override
        public void onSuccess(Call<List<UserMgmtProfile>> call, Response<List<UserMgmtProfile>> response) {
            isError = false;
            if (response.isSuccessful()) {
                profiles = response.body();
            }
            doNotifyAll();
        }

        @Override
        public void onFailure(Call<List<UserMgmtProfile>> call, Response<List<UserMgmtProfile>> response, Throwable t) {
            super.onFailure(call, response, t);
            isError = true;
            doNotifyAll();
        }
    }
}
