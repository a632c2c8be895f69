/*
 * Declares the roles for changing a profile's passcode. The view exposes a passcode on or off
 * switch, a text field with a watcher, and a save button. The model updates the passcode of a
 * given profile and reports the outcome through a ProfileUpdateCallback.
 */
package awl.application.mvp;

import android.text.TextWatcher;
import android.widget.CompoundButton;

import androidx.annotation.StringRes;

import bond.SimpleProfile;
import bond.precious.callback.profile.ProfileUpdateCallback;

public interface EditPasscodeMvpContract {

    interface Presenter {

        void bind(Model model, View view);
    }

    interface View {

        String getNewPasscode();

        boolean isPasscodeEnabled();

        /**
         * Listener for the passcode switch, so the presenter can react when the user turns the
         * passcode on or off.
         */
        void setPasscodeEnabledOnCheckedChangedListener(
            CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

        void setSaveButtonEnabled(boolean enabled);

        void setSaveButtonOnClickListener(android.view.View.OnClickListener onClickListener);

        /**
         * Enables or disables the passcode field separately from the save button.
         */
        void setTextInputEnabled(boolean enabled);

        void setTextWatcher(android.text.TextWatcher textWatcher);

        void setTitle(String title);

        void showErrorMessage(@StringRes int titleResId, String message);
    }

    interface Model {

        void updatePasscode(SimpleProfile profile, String passcode, ProfileUpdateCallback callback);
    }
}
