/*
 * Builds the request payload for creating the master profile from a ProfilePayload. It sends the
 * request through the inherited client, and a ProfileCreateUpdateListener reports the result to a
 * ProfileCreateMasterCallback.
 */
package bond.precious.runnable.profile;

import android.os.Handler;

import bond.BondApiClientProvider;
import bond.core.BondProvider;
import bond.precious.callback.profile.ProfileCreateMasterCallback;
import evdanix.awl.core.session.ProfilePayload;
import bond.usermgmt.model.UserMgmtProfilePayload;

public class ProfileCreateMasterRunnable extends AbstractProfileCreateUpdateRunnable<ProfileCreateMasterCallback>{

    public ProfileCreateMasterRunnable(ProfilePayload profilePayload, BondProvider bondProvider, BondApiClientProvider apiClientProvider, ProfileCreateMasterCallback callback, Handler handler) {

        super( profilePayload, bondProvider, apiClientProvider, callback, handler);
    }

    @Override
    void doProfileOperation() {
        ProfilePayload payload = getProfilePayload();

        // Unlike ProfileCreateRunnable, maturity is fixed to "ADULT" whatever the payload holds,
        // and the seven-argument constructor adds a trailing true. Passing an id of null leaves
        // the id unset in the request.
        UserMgmtProfilePayload profilePayload = new UserMgmtProfilePayload(null, payload.pin, "ADULT", payload.nickname, payload.preferences.uiLanguage, payload.preferences.playback.language, true);
        // The listener gets the handler and callback so it can deliver the create outcome.
        getApiClient().createProfile(profilePayload, new ProfileCreateUpdateListener(getHandler(), getCallback()));
    }
}
