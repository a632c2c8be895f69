/*
 * Declares the roles for renaming a profile: the view supplies nickname text, a text watcher hook
 * and a save button, and the model sends the new nickname for a given profile, reporting through a
 * callback.
 */
package awl.application.mvp;

import android.text.TextWatcher;

import androidx.annotation.StringRes;

import bond.SimpleProfile;
import bond.precious.callback.profile.ProfileUpdateCallback;

public interface ChangeNicknameMvpContract {

    interface Presenter {

        void bind(Model model, View view);
    }

    interface View {

        String getNickname();

        void prefillNickname(String nickname);

        void setNicknameTextWatcher(TextWatcher textWatcher);

        void setSaveButtonEnabled(boolean enabled);

        void setSaveButtonOnClickListener(android.view.View.OnClickListener onClickListener);

        /**
         * The title comes as a string resource id while the message is plain text.
         */
        void showErrorMessage(@StringRes int titleResId, String message);
    }

    interface Model {

        void updateNickname(SimpleProfile profile, String nickname, ProfileUpdateCallback callback);
    }
}
