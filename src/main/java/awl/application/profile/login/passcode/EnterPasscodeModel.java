/*
 * Serves as the passcode screen's model. A second-stage login is started through a supplied
 * ProfileLogin, and its Future is kept so that cancel can stop it. Forgotten-passcode email
 * requests go straight to Precious, and pause does nothing.
 */
package awl.application.profile.login.passcode;

import awl.application.mvp.EnterPasscodeMvpContract;
import awl.application.session.ProfileLogin;

import bond.precious.Precious;
import bond.precious.callback.profile.SendForgottenPasscodeEmailCallback;

import java.util.concurrent.Future;

/**
 * Model which interacts with the underlying services for EnterPasscode fragment
 */

public class EnterPasscodeModel implements EnterPasscodeMvpContract.Model {

    /**
     * Holds only the latest login's Future; a second doSecondStageLogin overwrites it, so cancel
     * reaches only that last request, and passing true lets it interrupt a running task.
     */
    private Future preciousAPICall;
    private Precious precious;

    EnterPasscodeModel(Precious precious) {
        this.precious = precious;
    }

    @Override
    public void doSecondStageLogin(String profileId, String password, ProfileLogin profileLoginInterface) {
        preciousAPICall = profileLoginInterface.login(profileId, password);

    }

    @Override
    public void pause() {
        //NOP
    }

    @Override
    public void cancel() {
        if (preciousAPICall != null) {
            preciousAPICall.cancel(true);
        }
    }

    @Override
    public void sendForgottenPinEmail(String profileId, SendForgottenPasscodeEmailCallback callback) {
        precious.sendForgottenPasscodeEmail(profileId, callback);
    }
}
