/*
 * Sends the passcode change to the backend: updatePasscode builds a profile payload from the
 * current profile and the new pin, then hands it to precious with the caller's callback.
 */
package awl.application.profile.manage.passcode;

import awl.application.mvp.EditPasscodeMvpContract;

import bond.SimpleProfile;
import bond.precious.Precious;
import bond.precious.callback.profile.ProfileUpdateCallback;

import evdanix.awl.core.session.ProfilePayload;

public class EditPasscodeModel implements EditPasscodeMvpContract.Model{
    private Precious precious;

    EditPasscodeModel(Precious precious){
        this.precious = precious;
    }

    @Override
    public void updatePasscode(SimpleProfile simpleProfile, String pin, ProfileUpdateCallback profileUpdateCallback) {
        // The payload carries the profile id, the new pin and the profile's current UI language;
        // the presenter passes an empty pin when the passcode switch is off.
        ProfilePayload.Builder builder = new ProfilePayload.Builder();
        builder.setId(simpleProfile.getId());
        builder.setPin(pin);
        builder.setLanguage(simpleProfile.getUiLanguage());
        precious.updateProfile(builder.build(), profileUpdateCallback);
    }
}
