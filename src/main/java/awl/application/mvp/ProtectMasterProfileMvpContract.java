/*
 * Declares the roles for optionally protecting the master profile with a passcode. The view shows
 * an email and warning, a switch that reveals a passcode layout, and a next button. The model sets
 * the passcode on a profile and reports through a ProfileUpdateCallback.
 */
package awl.application.mvp;

import android.text.TextWatcher;
import android.widget.CompoundButton;

import bond.SimpleProfile;
import bond.precious.callback.profile.ProfileUpdateCallback;

public interface ProtectMasterProfileMvpContract {

    interface Model {

        void setPasscode(SimpleProfile profile, String passcode,
            ProfileUpdateCallback callback);
    }

    interface Presenter {

        void bind(Model model, View view);

        /**
         * Entry point for when the user skips adding a passcode.
         */
        void onSkipped();
    }

    interface View {

        String getPasscode();

        /**
         * Lets the presenter check whether the passcode layout is shown.
         */
        boolean isPasscodeLayoutVisible();

        void populateUI(String email, String warningMessage);

        void resetPasscodeLayout();

        void setNextButtonEnabled(boolean enabled);

        void setNextButtonOnClickListener(
            android.view.View.OnClickListener onClickListener);

        /**
         * Takes an Android visibility int such as View.VISIBLE or View.GONE.
         */
        void setPasscodeLayoutVisibility(int visibility);

        void setPasscodeOnCheckedChangeListener(
            CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

        void setPasscodeTextWatcher(TextWatcher textWatcher);

        void setWarningMessage(String message);

        void showErrorMessage(String message);
    }
}
