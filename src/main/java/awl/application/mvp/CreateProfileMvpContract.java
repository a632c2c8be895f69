/*
 * Declares the roles for creating a master profile or a sub profile. The presenter takes nickname,
 * passcode and an anonymous id from the screen; the model does the work with a Precious client and
 * reports through callbacks. The model can also log in as the master profile with an email and
 * passcode. Both sides offer pause, and cancel or destroy, for the screen lifecycle.
 */
package awl.application.mvp;

import android.text.TextWatcher;

import androidx.annotation.StringRes;

import awl.application.session.ProfileLogin;

import bond.precious.Precious;
import bond.precious.callback.profile.ProfileCreateCallback;
import bond.precious.callback.profile.ProfileCreateMasterCallback;

import evdanix.awl.core.session.ProfilePayload;

public interface CreateProfileMvpContract {

    interface Model {

        void cancel();

        /**
         * Master creation takes the account email as plain text, while sub profile creation
         * receives its data bundled in a ProfilePayload.
         */
        void createMasterProfile(String email, String nickname, String passcode, Precious precious,
            ProfileCreateMasterCallback callback);

        void createSubProfile(ProfilePayload profilePayload, Precious precious,
            ProfileCreateCallback callback);

        void doMasterLogin(String email, String passcode, ProfileLogin profileLogin);

        void pause();
    }

    interface View {

        void enableButton(boolean enable);

        /**
         * Lets the presenter ask whether the passcode option is on, since both create calls take a
         * passcode.
         */
        boolean isPasscodeEnabled();

        void setNicknameTextWatcher(TextWatcher textWatcher);

        void setPasscodeTextWatcher(TextWatcher textWatcher);

        void showErrorMessage(@StringRes int titleResId, String errorMessage);

        void showToast(String message);
    }

    interface Presenter {

        void bind(Model model, View view);

        void createMasterProfile(String nickname, String passcode, String anonymousId);

        /**
         * Sub profiles also carry an avatar and a maturity level, which master creation does not
         * take.
         */
        void createSubProfile(String avatar, ProfilePayload.Maturity maturity, String nickname, String passcode,
            String anonymousId);

        void destroy();

        void doSecondStageLogin(String passcode);

        Model getModel();

        View getView();

        void onLogOut();

        void pause();
    }
}
