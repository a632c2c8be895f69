/*
 * Drives the nickname screen through its view and model. The profile, navigation, session manager
 * and minimum length come from the activity at construction. bind then prefills the text and
 * registers this presenter as the save listener, plus a watcher that gates the button on length. A
 * changed nickname is saved through the model with this presenter as callback, whose success and
 * error handlers update the session or report the failure.
 */
package awl.application.profile.manage.nickname;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import awl.application.AbstractWindowActivity;
import awl.application.AwlApplication;
import awl.application.R;
import awl.application.app.navigation.FragmentNavigation;
import awl.application.mvp.ChangeNicknameMvpContract;

import bond.SimpleProfile;
import bond.precious.callback.profile.ProfileUpdateCallback;

import evdanix.awl.analytics.AnalyticsHelper;
import evdanix.awl.analytics.Tag;
import evdanix.awl.core.session.SessionManager;

public class ChangeNicknamePresenter implements ChangeNicknameMvpContract.Presenter, View.OnClickListener,
        ProfileUpdateCallback {

    private FragmentNavigation fragmentNavigation;
    private ChangeNicknameMvpContract.View view;
    private ChangeNicknameMvpContract.Model model;
    private SimpleProfile simpleProfile;
    private SessionManager sessionManager;
    private final int minNicknameLength;

    ChangeNicknamePresenter(AbstractWindowActivity abstractWindowActivity) {
        fragmentNavigation = abstractWindowActivity.getFragmentNavigation();
        simpleProfile = abstractWindowActivity.authManager.getCurrentProfile();
        minNicknameLength = abstractWindowActivity.getResources().getInteger(R.integer.min_nickname_length);
        this.sessionManager = abstractWindowActivity.sessionManager;
    }

    @Override
    public void bind(ChangeNicknameMvpContract.Model model, ChangeNicknameMvpContract.View view) {
        this.view = view;
        this.model = model;

        this.view.prefillNickname(simpleProfile.getNickname());
        this.view.setSaveButtonOnClickListener(this);
        // The watcher is added after prefilling, so the prefill does not trigger it.
        this.view.setNicknameTextWatcher(new NicknameTextWatcher());
    }

    @Override
    public void onClick(View v) {
        String nickname = view.getNickname();

        view.setSaveButtonEnabled(false);
        // The typed text is trimmed only for this comparison; for a profile nickname "Sam", input
        // " Sam " closes the screen with no request, while "Sam2" is sent exactly as typed.
        if (!simpleProfile.getNickname().equals(nickname.trim())) {
            model.updateNickname(simpleProfile, nickname, this);
        }
        else {
            fragmentNavigation.popBackStack();
        }
    }

    @Override
    public void onRequestSuccess(SimpleProfile simpleProfile) {
        sessionManager.updateProfile(simpleProfile);
        view.setSaveButtonEnabled(true);
        logAnalytics();
        fragmentNavigation.popBackStack();
    }

    @Override
    public void onRequestError(int errorCode, String errorMessage, Throwable throwable) {
        AwlApplication.LOGGER.w(errorMessage,throwable);
        view.setSaveButtonEnabled(true);
        view.showErrorMessage(errorCode, errorMessage);
    }

    private void logAnalytics() {
        AnalyticsHelper.Builder builder = new AnalyticsHelper.Builder(Tag.AnalyticsValues.PROFILE_EDITED);
        builder.build().pushEventForLanguageChange();
    }

    private class NicknameTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // Leading and trailing spaces don't count; with a minimum of 2, "a " trims to length 1
            // and disables save.
            view.setSaveButtonEnabled(charSequence.toString().trim().length() >= minNicknameLength);
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }
}
