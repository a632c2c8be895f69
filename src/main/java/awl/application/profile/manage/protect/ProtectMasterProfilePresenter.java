/*
 * Runs the protect-profile screen's logic. It registers itself on the view as the Next click
 * listener, the passcode text watcher and the switch listener, and it is also the callback for the
 * profile update. Switching on shows the passcode field and disables Next until the entry is long
 * enough. Switching off hides the field and re-enables Next. Next saves the passcode through the
 * model when the field is visible and skips otherwise. Both a successful save and a skip replace
 * this screen with CreateProfileFragment in sub-profile mode.
 */
package awl.application.profile.manage.protect;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import awl.application.AbstractWindowActivity;
import awl.application.AwlApplication;
import awl.application.R;
import awl.application.app.navigation.FragmentNavigation;
import awl.application.app.navigation.FragmentOperation;
import awl.application.mvp.ProtectMasterProfileMvpContract;
import awl.application.profile.login.Screen;
import awl.application.profile.login.create.CreateProfileFragment;

import bond.SimpleProfile;
import bond.precious.callback.profile.ProfileUpdateCallback;

import evdanix.awl.core.application.AppData;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.SessionManager;

public class ProtectMasterProfilePresenter implements ProtectMasterProfileMvpContract.Presenter, View.OnClickListener, TextWatcher, CompoundButton.OnCheckedChangeListener, ProfileUpdateCallback {
    private ProtectMasterProfileMvpContract.Model model;
    private ProtectMasterProfileMvpContract.View view;

    private FragmentNavigation fragmentNavigation;
    private AuthManager authManager;
    private AppData appData;
    private SessionManager sessionManager;
    private Resources resources;

    /**
     * All collaborators are read from the activity's fields once, when the presenter is built.
     * They must already be set at that point.
     */
    ProtectMasterProfilePresenter(AbstractWindowActivity activity) {
        fragmentNavigation = activity.getFragmentNavigation();
        authManager = activity.authManager;
        appData = activity.appData;
        sessionManager = activity.sessionManager;
        resources = activity.getResources();
    }

    @Override
    public void onSkipped() {
        // In this class only the skip path sets this flag. The success path updates the session
        // instead.
        appData.setWasMasterPinHandled(true);
        fragmentNavigation.next()
                .putExtra("EXTRA_PROFILE_SCREEN_TYPE", Screen.CREATE_SUB_PROFILE);
        fragmentNavigation.navigateTo(CreateProfileFragment.class, FragmentOperation.REPLACE, true);
    }

    @Override
    public void bind(ProtectMasterProfileMvpContract.Model model, ProtectMasterProfileMvpContract.View view) {
        this.view = view;
        this.model = model;
        view.setNextButtonOnClickListener(this);
        this.view.setPasscodeTextWatcher(this);
        this.view.setPasscodeOnCheckedChangeListener(this);
        // With no current profile, the nickname, title and warning texts are left unset. The
        // nickname is substituted into both format strings.
        SimpleProfile profile = authManager.getCurrentProfile();
        if (profile != null) {
            view.populateUI(profile.getNickname(), resources.getString(R.string.protect_pin_title_text, profile.getNickname()));
            view.setWarningMessage(resources.getString(R.string.protect_profile_warning_text, profile.getNickname()));
        }
    }

    @Override
    public void onClick(View view) {
        if (this.view.isPasscodeLayoutVisible()) {
            // The current profile is read again at click time, not kept from bind. A null here
            // would fail inside the model.
            model.setPasscode(authManager.getCurrentProfile(), this.view.getPasscode(), this);
        } else {
            onSkipped();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Next is enabled once the length reaches the min_passcode_length resource. With a minimum
        // of N, N-1 characters keep it disabled and N enable it.
        view.setNextButtonEnabled(editable.length() >= resources.getInteger(R.integer.min_passcode_length));
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Resetting clears any partly typed passcode. The enabled state is set last, so it
        // overrides anything the reset changed. When checked, Next stays off until
        // afterTextChanged sees enough characters; when unchecked, Next is on so the user can
        // skip.
        view.setPasscodeLayoutVisibility(isChecked ? View.VISIBLE : View.GONE);
        view.resetPasscodeLayout();
        view.setNextButtonEnabled(!isChecked);
    }

    @Override
    public void onRequestSuccess(SimpleProfile profile) {
        // The profile returned by the update replaces the session's copy before moving on.
        sessionManager.updateProfile(profile);
        fragmentNavigation.next()
                .putExtra("EXTRA_PROFILE_SCREEN_TYPE", Screen.CREATE_SUB_PROFILE);
        fragmentNavigation.navigateTo(CreateProfileFragment.class, FragmentOperation.REPLACE, true);
    }

    @Override
    public void onRequestError(int errorCode, String message, Throwable throwable) {
        // Failures are logged as warnings and shown to the user. No navigation happens, so the
        // user stays on the screen.
        AwlApplication.LOGGER.w(message, throwable);
        view.showErrorMessage(message);
    }
}
