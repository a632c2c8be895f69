/*
 * Turns a chosen passcode into a profile update. It builds a ProfilePayload holding only the
 * profile's id and the passcode as its PIN, then hands it to precious.updateProfile. The outcome
 * goes to the callback, which the presenter implements.
 */
package awl.application.profile.manage.protect;

import awl.application.mvp.ProtectMasterProfileMvpContract;

import bond.SimpleProfile;
import bond.precious.Precious;
import bond.precious.callback.profile.ProfileUpdateCallback;

import evdanix.awl.core.session.ProfilePayload;

public class ProtectMasterProfileModel implements ProtectMasterProfileMvpContract.Model {
    private Precious precious;

    ProtectMasterProfileModel(Precious precious) {
        this.precious = precious;
    }

    @Override
    public void setPasscode(SimpleProfile profile, String passcode, ProfileUpdateCallback callback) {
        ProfilePayload.Builder builder = new ProfilePayload.Builder();
        // profile must not be null, since getId is called on it directly.
        builder.setId(profile.getId());
        builder.setPin(passcode);
        ProfilePayload payload = builder.build();
        precious.updateProfile(payload, callback);
    }
}
