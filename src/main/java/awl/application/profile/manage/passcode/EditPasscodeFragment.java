/*
 * Shows the passcode-editing screen and acts as the View half of the edit-passcode contract.
 * onViewCreated looks up the save button, on/off switch and passcode input, then binds a new
 * EditPasscodePresenter with an EditPasscodeModel built on precious. From then on the presenter
 * drives the screen through the contract methods: it installs the listeners, reads the typed
 * passcode and switch state, and turns the save button and input on or off. The widget fields are
 * only assigned in onViewCreated, so contract calls made before it would hit null fields.
 */
package awl.application.profile.manage.passcode;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import awl.application.R;
import awl.application.mvp.EditPasscodeMvpContract;
import awl.application.network.error.AlertDialogMessage;
import awl.application.widget.PasscodeEditTextLayout;
import awl.application.widget.dialog.AlertDialogAction;
import awl.application.widget.dialog.AlertDialogActionCode;

import evdanix.awl.analytics.AnalyticsHelper;
import evdanix.awl.analytics.Tag;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.util.ConnectionUtils;

import java.util.List;

import javax.inject.Inject;

public class EditPasscodeFragment extends Hilt_EditPasscodeFragment implements EditPasscodeMvpContract.View {
    private PasscodeEditTextLayout passcodeEditTextLayout;

    private Button saveButton;
    private Switch passcodeSwitch;

    @Inject
    BrandConfiguration brandConfiguration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.edit_passcode_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layoutCraveTvToolbar.setTitle(getString(R.string.edit_pin));
        saveButton = view.findViewById(R.id.change_passcode_save_button);
        passcodeSwitch = view.findViewById(R.id.change_passcode_switch);
        passcodeEditTextLayout = view.findViewById(R.id.change_passcode_edittext);
        passcodeEditTextLayout.setLabel(R.string.type_your_pin_text);

        // The presenter is kept only in a local, but bind registers it as listener on the button,
        // input and switch, so those views keep it reachable for as long as they live.
        EditPasscodePresenter presenter = new EditPasscodePresenter(getWindowActivity());
        presenter.bind(new EditPasscodeModel(precious), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested on every resume, not only the first, so returning to the screen puts
        // the cursor back in the passcode input.
        passcodeEditTextLayout.setFocus();
    }

    @Override
    public void setTitle(String title) {
        // getView() is non-null here because the presenter calls setTitle from bind, which runs
        // inside onViewCreated after the view exists.
        TextView titleTextView = getView().findViewById(R.id.change_passcode_title);
        titleTextView.setText(getString(R.string.protect_pin_title_text, title));
    }

    @Override
    public void setTextWatcher(TextWatcher textWatcher) {
        passcodeEditTextLayout.setTextWatcher(textWatcher);
    }

    @Override
    public String getNewPasscode() {
        return passcodeEditTextLayout.getPasscode();
    }

    @Override
    public boolean isPasscodeEnabled() {
        return passcodeSwitch.isChecked();
    }

    @Override
    public void setSaveButtonEnabled(boolean enabled) {
        saveButton.setEnabled(enabled);
    }

    @Override
    public void setTextInputEnabled(boolean enabled) {
        passcodeEditTextLayout.setEnabled(enabled);

        // A disabled input is also removed from layout (GONE), so when the switch is off only the
        // switch and save button remain visible.
        passcodeEditTextLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
        if (!enabled) {
            // Turning the input off also hides the keyboard and resets the passcode layout;
            // turning it on requests focus so the user can type right away.
            hideSoftKeyboard(0);
            passcodeEditTextLayout.resetPasscodeLayout();
        } else {
            passcodeEditTextLayout.requestFocus();
        }
    }

    @Override
    public void setSaveButtonOnClickListener(View.OnClickListener clickListener) {
        saveButton.setOnClickListener(clickListener);
    }

    @Override
    public void setPasscodeEnabledOnCheckedChangedListener(CompoundButton.OnCheckedChangeListener checkedChangedListener) {
        passcodeSwitch.setOnCheckedChangeListener(checkedChangedListener);
    }

    @Override
    public void showErrorMessage(int code, String description) {
        // Connectivity is checked at the moment the dialog is shown. Offline gives the retry title
        // and message; otherwise the generic error title and message. Both variants use the retry
        // button text and an action that only dismisses the dialog.
        boolean isNetworkError = !ConnectionUtils.isInternetAvailable(getContext());
        AlertDialogMessage alertData = new AlertDialogMessage(getContext(),
                isNetworkError ? (R.string.retry_dialog_title) : R.string.error,
                isNetworkError ? (R.string.retry_dialog_message) : R.string.generic_error_msg,
                R.string.retry_dialog_button_text,
                new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG));
        showErrorDialog(alertData);
    }

    @Override
    public String getAnalyticsScreenName() {
        // The screen tag combines the brand's product tag with the current navigation entry's
        // EXTRA_ANALYTICS_TAG (an empty string when absent) followed by the edit-passcode value.
        return AnalyticsHelper.getScreenTag(brandConfiguration.getProductScreenTag(),
                List.of(fragmentNavigation.current().getStringExtra("EXTRA_ANALYTICS_TAG", ""), Tag.AnalyticsValues.EDIT_PASSCODE.getRawValue()));
    }

    @Override
    public String getAnalyticsScreenType() {
        return Tag.AnalyticsValues.PROFILE.getRawValue();
    }
}
