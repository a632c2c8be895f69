/*
 * Serves the profile chooser's model contract. It fetches profiles through Precious, keeps the
 * returned Future so the request can be cancelled, and passes second-stage logins straight to the
 * given ProfileLogin.
 */
package awl.application.profile.login.chooser;

import awl.application.mvp.ProfileChooserMvpContract;
import awl.application.session.FetchProfilesCallback;
import awl.application.session.ProfileLogin;

import bond.precious.Precious;

import java.util.concurrent.Future;

public class ProfileChooserModel implements ProfileChooserMvpContract.Model {

    private Precious precious;

    /**
     * Holds only the latest request: a second fetchProfiles replaces it, so cancel then reaches
     * only that newer call.
     */
    private Future preciousAPICall;

    public ProfileChooserModel(Precious precious) {
        this.precious = precious;
    }

    @Override
    public void fetchProfiles(FetchProfilesCallback listener) {
        // The callback receives the result; the Future is kept only for cancellation.
        preciousAPICall = precious.getProfiles(listener);
    }

    @Override
    public void doSecondStageLogin(String profileId, String pin, ProfileLogin listener) {
        // Precious is not used here; the profile id and pin go to the listener unchanged.
        listener.login(profileId, pin);
    }

    @Override
    public void pause() {

    }

    @Override
    public void cancel() {
        if (preciousAPICall != null) {
            // Passing true asks the Future to interrupt the task if it is already running. Before
            // any fetch, the null check makes this a no-op.
            preciousAPICall.cancel(true);
        }
    }
}
