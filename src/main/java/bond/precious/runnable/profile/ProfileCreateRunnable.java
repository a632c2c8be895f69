/*
 * Builds a create-profile request from a ProfilePayload, taking maturity from the payload itself.
 * It sends the request through the inherited client, and a ProfileCreateUpdateListener reports the
 * outcome to a ProfileCreateCallback.
 */
package bond.precious.runnable.profile;

import android.os.Handler;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.precious.callback.profile.ProfileCreateCallback;
import evdanix.awl.core.session.ProfilePayload;
import bond.usermgmt.UserMgmtApiClient;
import bond.usermgmt.model.UserMgmtProfilePayload;

public class ProfileCreateRunnable extends AbstractProfileCreateUpdateRunnable<ProfileCreateCallback> {

    public ProfileCreateRunnable(ProfilePayload profilePayload, BondProvider bondProvider, BondApiClientProvider apiClientProvider, ProfileCreateCallback callback, Handler handler) {

        super(profilePayload, bondProvider, apiClientProvider, callback, handler);
    }

    @Override
    void doProfileOperation() {
        ProfilePayload payload = getProfilePayload();

        // The payload's nested preferences and playback objects are dereferenced directly, so
        // either one being null throws here, before any request is made.
        UserMgmtProfilePayload profilePayload = new UserMgmtProfilePayload(null, payload.pin, payload.maturity, payload.nickname, payload.preferences.uiLanguage, payload.preferences.playback.language);
        UserMgmtApiClient apiClient = getApiClient();
        // Bearer authorization is applied again to the client just before the request. It is the
        // same method the base constructor requested.
        apiClient.setAuthorizationMethod(SimpleBondApiClient.AuthorizationMethod.BEARER);
        apiClient.createProfile(profilePayload, new ProfileCreateUpdateListener(getHandler(), getCallback()));
    }
}
