/*
 * Declares the roles for entering a passcode to finish a profile login. The presenter handles the
 * second login stage, a forgotten passcode email and navigation to a reset. The model performs
 * these for a username and reports through ProfileLogin or a callback.
 */
package awl.application.mvp;

import awl.application.session.ProfileLogin;

import bond.precious.callback.profile.SendForgottenPasscodeEmailCallback;

public interface EnterPasscodeMvpContract {

    interface Model {

        void cancel();

        void doSecondStageLogin(String username, String pin, ProfileLogin profileLogin);

        void pause();

        void sendForgottenPinEmail(String username,
            SendForgottenPasscodeEmailCallback callback);
    }

    interface Presenter {

        void bind(Model model, View view);

        void destroy();

        void doSecondStageLogin(String pin);

        Model getModel();

        View getView();

        void navigateToResetPin();

        void pause();

        void sendForgottenPinEmail();
    }

    interface View {

        void enableButton(boolean enable);

        /**
         * Takes no text, so the view itself decides what error to display.
         */
        void showErrorMessage();
    }
}
