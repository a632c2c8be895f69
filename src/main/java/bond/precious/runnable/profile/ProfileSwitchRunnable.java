/*
 * Switches the active profile in two blocking steps on the worker thread. First it authorizes with
 * the profile id and pin under basic authorization, then moves the same client to bearer
 * authorization and loads the profile list. Each listener fills shared state and calls
 * doNotifyAll, which pairs with the doWait that follows each request. On success, the login, the
 * matching profile and the full list are posted through the handler to the callback as one
 * SimpleLogin.
 */
package bond.precious.runnable.profile;

import android.os.Handler;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.precious.PreciousNetworkRequestListener;
import bond.precious.callback.PreciousCallback;
import bond.precious.callback.profile.ProfileSwitchCallback;
import bond.precious.model.SimpleLogin;
import bond.precious.runnable.PreciousRunnable;
import bond.precious.runnable.login.LoadProfilesListener;
import bond.usermgmt.UserMgmtApiClient;
import bond.usermgmt.model.UserMgmtLogin;
import bond.usermgmt.model.UserMgmtProfile;

import retrofit2.Call;
import retrofit2.Response;

public class ProfileSwitchRunnable extends PreciousRunnable<ProfileSwitchCallback> {

    /**
     * Passed with the pin to doAuthorization, then used again to pick the matching entry from the
     * loaded profile list.
     */
    private final String profileId;
    private final String pin;

    /**
     * Written by ProfileSwitchListener and read by run only after the first doWait returns.
     */
    private UserMgmtLogin userMgmtLogin;
    private UserMgmtProfile userMgmtProfile;

    public ProfileSwitchRunnable(final String profileId,
                                 final String pin,
                                 final BondProvider bondProvider,
                                 final BondApiClientProvider bondApiClientProvider,
                                 final ProfileSwitchCallback callback,
                                 final Handler handler) {
        super(bondProvider, bondApiClientProvider, callback, handler);
        this.profileId = profileId;
        this.pin = pin;
    }

    @Override
    public void run() {
        super.run();
        getLog().v("Switching to profile " + profileId);
        final UserMgmtApiClient apiClient = getBondApiClientProvider().newUserMgmtInstance(SimpleBondApiClient.AuthorizationMethod.BASIC);
        apiClient.doAuthorization(profileId, pin, new ProfileSwitchListener(getHandler(), getCallback()));

        // A false result ends the run here, with nothing posted from this method.
        final boolean proceed1 = doWait();
        if (false == proceed1) {
            return;
        }

        // A response that is not successful leaves userMgmtLogin null, so the profile request is
        // never sent.
        if (null == userMgmtLogin) {
            getLog().e("Switching to profile " + profileId + " failed, aborting.");
            return;
        }

        // The client is moved to bearer authorization only once a login has been obtained, and the
        // same instance is reused for the profile request.
        apiClient.setAuthorizationMethod(SimpleBondApiClient.AuthorizationMethod.BEARER);

        getLog().v("Received new tokens, retrieving profiles.");
        // Its profiles field is read after the second doWait, and null there counts as a failed
        // load.
        final LoadProfilesListener loadProfilesListener = new LoadProfilesListener(this, getHandler(), getCallback());
        apiClient.getProfiles(loadProfilesListener);

        final boolean proceed2 = doWait();
        if (false == proceed2) {
            return;
        }

        if (null == loadProfilesListener.profiles) {
            getLog().e("Retrieving profiles failed, aborting.");
            return;
        }

        // success
        getLog().v("Switching to profile " + profileId + " success.");

        // pick selected from profile list
        for (UserMgmtProfile profile : loadProfilesListener.profiles) {
            if (profile.id.equals(profileId)) {
                userMgmtProfile = profile;
                break;
            }
        }

        // The callback runs on the handler's thread rather than on this worker thread.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                getCallback().onRequestSuccess(new SimpleLogin(userMgmtLogin, userMgmtProfile, loadProfilesListener.profiles));
            }
        });
    }

    /**
     * Releases run in both outcomes, and onFailure lets the base listener handle the failure
     * before releasing it.
     */
    private class ProfileSwitchListener extends PreciousNetworkRequestListener<UserMgmtLogin> {

        private ProfileSwitchListener(final Handler handler,
                                      final PreciousCallback callback) {
            super(handler, callback);
        }

        @Override
        public void onSuccess(Call<UserMgmtLogin> call, Response<UserMgmtLogin> response) {
            if (response.isSuccessful()) {
                // Only a successful response stores the body. For example, a 401 leaves the field
                // null, and run aborts once woken.
                userMgmtLogin = response.body();
            }
            doNotifyAll();
        }

        @Override
        public void onFailure(Call<UserMgmtLogin> call, Response<UserMgmtLogin> response, Throwable t) {
            super.onFailure(call, response, t);
            doNotifyAll();
        }
    }

}
