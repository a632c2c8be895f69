/*
 * Performs the profile network operations for the create-profile screen by delegating to Precious
 * or to a ProfileLogin, with results reported only through the callbacks passed in. Master-profile
 * creation and master login store the returned Future in one shared field, so cancel aborts the
 * latest of them. Sub-profile creation does not record its call, so cancel does not reach it.
 */
package awl.application.profile.login.create;

import awl.application.mvp.CreateProfileMvpContract;
import awl.application.session.ProfileLogin;

import bond.precious.Precious;
import bond.precious.callback.profile.ProfileCreateCallback;
import bond.precious.callback.profile.ProfileCreateMasterCallback;

import evdanix.awl.core.session.ProfilePayload;

import java.util.concurrent.Future;

/**
 * A model class encapsulating onto {@linkplain CreateProfileFragment} to create a profile.
 * It is used through the default model that defines mapping {@linkplain CreateProfileMvpContract.Model}
 */
public class CreateProfileModel implements CreateProfileMvpContract.Model {
    /**
     * Holds the most recent Future from createMasterProfile or doMasterLogin; each call overwrites
     * the previous one, so only the last is cancelled.
     */
    private Future preciousAPICall;

    @Override
    public void createSubProfile(final ProfilePayload profilePayload, final Precious precious, final ProfileCreateCallback profileCreateCallback) {
        precious.createProfile(profilePayload, profileCreateCallback);
    }

    @Override
    public void createMasterProfile(String nickname, String language, String playbackLanguage,
            final Precious precious,
            final ProfileCreateMasterCallback profileCreateMasterCallback) {
        // The master payload carries only the nickname and both languages; no maturity or PIN is
        // set, unlike the sub-profile payload the presenter builds.
        ProfilePayload.Builder profilePayloadBuilder = new ProfilePayload.Builder();
        profilePayloadBuilder.setNickname(nickname);
        profilePayloadBuilder.setLanguage(language);
        profilePayloadBuilder.setPlaybackLanguage(playbackLanguage);

        ProfilePayload profilePayload = profilePayloadBuilder.build();
        preciousAPICall = precious.createMasterProfile(profilePayload, profileCreateMasterCallback);
    }

    @Override
    public void doMasterLogin(String passportGuid, String passportToken, final ProfileLogin profileLogin) {
        preciousAPICall = profileLogin.login(passportGuid, passportToken);
    }

    @Override
    public void cancel() {
        // Null until a master create or login has run; cancel(true) allows a running task to be
        // interrupted.
        if(preciousAPICall!=null){
            preciousAPICall.cancel(true);
        }
    }

    @Override
    public void pause() {
        // Do nothing.
    }
}
