/*
 * Runs the screen where the signed-in profile can choose to protect itself with a passcode. The
 * fragment only finds its widgets, shows what it is told and forwards input. onViewCreated builds
 * a presenter and a model, then binds them to this view. From then on the presenter drives the
 * screen through the contract methods: it installs the listeners, fills the texts, shows or hides
 * the passcode field and toggles Next. The toolbar menu adds a logout item, and signing out
 * restarts the app at MainActivity in a fresh task.
 */
package awl.application.profile.manage.protect;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import awl.application.AbstractWindowFragment;
import awl.application.MainActivity;
import awl.application.R;
import awl.application.mvp.ProtectMasterProfileMvpContract;
import awl.application.widget.AvatarView;
import awl.application.widget.InformationalTextLayout;
import awl.application.widget.PasscodeEditTextLayout;

import bond.SimpleProfile;

public class ProtectMasterProfileFragment extends AbstractWindowFragment implements ProtectMasterProfileMvpContract.View {
    private InformationalTextLayout layoutWarningMessage;
    private ProtectMasterProfileMvpContract.Presenter presenter;
    private Button btnNext;
    private SwitchCompat switchPasscode;
    private TextView txtNickname;
    private TextView txtProtectPasscode;
    private PasscodeEditTextLayout edtCreatePasscode;

    private AvatarView avatarView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layoutCraveTvToolbar is inherited from AbstractWindowFragment. The title reuses the
        // add-new-profile string, not a protect-specific one.
        layoutCraveTvToolbar.setTitle(getResources().getString(R.string.add_new_profile_text));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The result of super.onCreateView is discarded. attachToRoot is false because the
        // fragment host attaches the returned view itself.
        return inflater.inflate(R.layout.protect_master_profile_fragment_screen, container, false);
    }

    @Override
    public void populateUI(String nickname, String passcodeTitle) {
        txtNickname.setText(nickname);
        txtProtectPasscode.setText(passcodeTitle);
        // The avatar is chosen by the current profile's position in the profile list. For example,
        // the third profile gets index 2. indexOf compares with equals and yields -1 when the
        // profile is absent. Index 0 is the fallback when there is no current profile or no list.
        SimpleProfile currentProfile = authManager.getCurrentProfile();
        if (currentProfile != null && authManager.getProfiles() != null) {
            avatarView.setAvatar(authManager.getProfiles().indexOf(currentProfile));
        } else {
            avatarView.setAvatar(0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        switchPasscode = view.findViewById(R.id.switch_passcode);
        edtCreatePasscode = view.findViewById(R.id.edt_create_passcode);
        avatarView = view.findViewById(R.id.avatar_view);
        edtCreatePasscode.setLabel(R.string.create_pin_title_text);
        btnNext = view.findViewById(R.id.btn_next);
        txtNickname = view.findViewById(R.id.txt_nickname);
        txtProtectPasscode = view.findViewById(R.id.txt_protect);
        layoutWarningMessage = view.findViewById(R.id.layout_warning_message);
        // The presenter must be bound only after every widget is found, because bind immediately
        // sets listeners and calls populateUI and setWarningMessage. precious is the inherited
        // field the model sends updates through.
        presenter = new ProtectMasterProfilePresenter(getWindowActivity());
        ProtectMasterProfileModel model = new ProtectMasterProfileModel(precious);
        presenter.bind(model, this);
    }

    @Override
    public void setNextButtonOnClickListener(View.OnClickListener listener) {
        btnNext.setOnClickListener(listener);
    }

    @Override
    public void setPasscodeOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        switchPasscode.setOnCheckedChangeListener(listener);
    }

    @Override
    public void setPasscodeTextWatcher(TextWatcher watcher) {
        edtCreatePasscode.setTextWatcher(watcher);
    }

    @Override
    public String getPasscode() {
        return edtCreatePasscode.getPasscode();
    }

    /**
     * A visible field takes focus so the user can type at once. Hiding it also hides the soft
     * keyboard, so it does not stay open over a field that is gone.
     */
    @Override
    public void setPasscodeLayoutVisibility(int visibility) {
        edtCreatePasscode.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            edtCreatePasscode.requestFocus();
        } else {
            hideSoftKeyboard(0);
        }
    }

    @Override
    public boolean isPasscodeLayoutVisible() {
        // Both INVISIBLE and GONE count as hidden. The presenter relies on this to choose between
        // saving the passcode and skipping.
        return edtCreatePasscode.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setNextButtonEnabled(boolean enabled) {
        btnNext.setEnabled(enabled);
    }

    @Override
    public void resetPasscodeLayout() {
        edtCreatePasscode.resetPasscodeLayout();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_logout, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the logout item is handled here. super still runs for every item and supplies the
        // return value.
        if (item.getItemId() == R.id.menu_item_logout) {
            sessionManager.onSignOut();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSignOut() {
        super.onSignOut();
        // NEW_TASK together with CLEAR_TASK discards the current back stack, so Back cannot return
        // to this profile flow after signing out.
        activityNavigation.navigateTo(MainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Override
    public void showErrorMessage(String message) {
        // Shows the message from a failed profile update as a long toast. The screen stays as it
        // is, so the user can try again.
        Toast.makeText(getWindowActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setWarningMessage(String message) {
        layoutWarningMessage.setText(message);
    }
}
