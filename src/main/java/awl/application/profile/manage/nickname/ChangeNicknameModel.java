/*
 * Builds a profile update for a nickname change, sends it through Precious and reports the outcome
 * to the given callback. The payload carries the profile's id, the new nickname and the profile's
 * current UI language, so the language goes out unchanged alongside the edit.
 */
package awl.application.profile.manage.nickname;

import awl.application.mvp.ChangeNicknameMvpContract;

import bond.SimpleProfile;
import bond.precious.Precious;
import bond.precious.callback.profile.ProfileUpdateCallback;

import evdanix.awl.core.session.ProfilePayload;

public class ChangeNicknameModel implements ChangeNicknameMvpContract.Model {

    private Precious precious;

    ChangeNicknameModel(Precious precious) {
        this.precious = precious;
    }

    @Override
    public void updateNickname(SimpleProfile simpleProfile, String nickname, ProfileUpdateCallback presenter) {
        ProfilePayload.Builder builderPayload = new ProfilePayload.Builder();
        builderPayload.setId(simpleProfile.getId());
        builderPayload.setNickname(nickname);
        builderPayload.setLanguage(simpleProfile.getUiLanguage());

        precious.updateProfile(builderPayload.build(), presenter);
    }

}
