/*
 * Runs the edit-passcode screen's logic. The constructor reads the current profile, session,
 * navigation and the inclusive min/max passcode lengths from the activity; bind must run next,
 * since view and model stay null until it does. bind registers this object as the save-click, text
 * and switch listener. The save button is enabled only when the typed length lies within the
 * bounds or the switch is off. Saving disables the button and sends the pin, or an empty pin,
 * through the model; success updates the session and navigates back, failure re-enables the button
 * and shows an error.
 */
package awl.application.profile.manage.passcode;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import awl.application.AbstractWindowActivity;
import awl.application.AwlApplication;
import awl.application.R;
import awl.application.app.navigation.FragmentNavigation;
import awl.application.mvp.EditPasscodeMvpContract;

import bond.SimpleProfile;
import bond.precious.callback.profile.ProfileUpdateCallback;

import evdanix.awl.analytics.AnalyticsHelper;
import evdanix.awl.analytics.Tag;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.SessionManager;

public class EditPasscodePresenter implements EditPasscodeMvpContract.Presenter, View.OnClickListener, ProfileUpdateCallback, TextWatcher, CompoundButton.OnCheckedChangeListener {
    //from r.integer
    private int minPasscodeLength;
    /**
     * Both bounds are inclusive and are read once in the constructor.
     */
    private int maxPasscodeLength;

    private EditPasscodeMvpContract.View view;
    private EditPasscodeMvpContract.Model model;

    private FragmentNavigation fragmentNavigation;
    private SessionManager sessionManager;

    private SimpleProfile simpleProfile;
    private AuthManager authManager;

    EditPasscodePresenter(AbstractWindowActivity activity){
        fragmentNavigation = activity.getFragmentNavigation();
        authManager = activity.authManager;
        sessionManager = activity.sessionManager;
        // The profile is captured once here and replaced by the server's result after a successful
        // save.
        simpleProfile = authManager.getCurrentProfile();

        minPasscodeLength = activity.getResources().getInteger((R.integer.min_passcode_length));
        maxPasscodeLength = activity.getResources().getInteger((R.integer.max_passcode_length));
    }

    @Override
    public void bind(EditPasscodeMvpContract.Model model, EditPasscodeMvpContract.View view) {
        this.view = view;
        this.model = model;

        view.setSaveButtonOnClickListener(this);
        view.setTextWatcher(this);
        view.setPasscodeEnabledOnCheckedChangedListener(this);
        view.setTitle(simpleProfile.getNickname());
    }

    @Override
    public void onClick(View view) {
        // Disabling first blocks repeat taps while the request runs; each callback turns the
        // button back on.
        this.view.setSaveButtonEnabled(false);

        if(this.view.isPasscodeEnabled()) {
            model.updatePasscode(simpleProfile, this.view.getNewPasscode(), this);
        } else {
            // With the switch off an empty pin is sent in place of the typed text.
            model.updatePasscode(simpleProfile, "", this);
        }
    }

    // ProfileUpdateCallback
    @Override
    public void onRequestSuccess(SimpleProfile profile) {
        simpleProfile = profile;
        // The session copy is updated before navigating back, so the previous screen sees the new
        // profile.
        sessionManager.updateProfile(profile);
        this.view.setSaveButtonEnabled(true);
        logAnalytics();
        fragmentNavigation.popBackStack();
    }

    @Override
    public void onRequestError(int code, String description, Throwable throwable) {
        AwlApplication.LOGGER.w(description, throwable);
        this.view.setSaveButtonEnabled(true);
        this.view.showErrorMessage(code, description);
    }

    // TextWatcher
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

    @Override
    public void afterTextChanged(Editable editable) {
        // With example bounds 4 and 6: "123" disables save, "1234" enables it, and any text
        // enables it while the switch is off.
        view.setSaveButtonEnabled((editable.length() >= minPasscodeLength && editable.length() <= maxPasscodeLength) || !view.isPasscodeEnabled());
    }

    // CompoundButton.OnCheckedChangeListener
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Uses the new checked value passed in, then shows or hides the input to match.
        view.setSaveButtonEnabled((view.getNewPasscode().length() >= minPasscodeLength && view.getNewPasscode().length() <= maxPasscodeLength) || !checked);
        view.setTextInputEnabled(checked);
    }

    private void logAnalytics() {
        // Sends a PROFILE_EDITED event through the helper's language-change push method.
        new AnalyticsHelper.Builder(Tag.AnalyticsValues.PROFILE_EDITED)
                .build()
                .pushEventForLanguageChange();
    }
}
