/*
 * Shows a screen for editing the current profile's nickname and acts as the passive view of a
 * presenter-model pair. Once the layout exists, it creates a ChangeNicknamePresenter and a
 * ChangeNicknameModel and binds them. From then on the presenter drives the screen through the
 * view methods: prefilling text, wiring the save button and text watcher, toggling the button and
 * showing error dialogs. The fragment also supplies the analytics screen type and name.
 */
package awl.application.profile.manage.nickname;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import awl.application.R;
import awl.application.mvp.ChangeNicknameMvpContract;
import awl.application.network.error.AlertDialogMessage;
import awl.application.widget.NicknameEditTextLayout;
import awl.application.widget.dialog.AlertDialogAction;
import awl.application.widget.dialog.AlertDialogActionCode;

import evdanix.awl.analytics.AnalyticsHelper;
import evdanix.awl.analytics.Tag;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.util.ConnectionUtils;

import java.util.List;

import javax.inject.Inject;

public class ChangeNicknameFragment extends Hilt_ChangeNicknameFragment implements ChangeNicknameMvpContract.View {

    private NicknameEditTextLayout nicknameEditTextLayout;
    private Button btnSave;

    /**
     * Field-injected; read only when building the analytics screen name.
     */
    @Inject
    BrandConfiguration brandConfiguration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's returned view is discarded; this screen's own layout is inflated and
        // returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.edit_nickname_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layoutCraveTvToolbar.setTitle(getString(R.string.edit_nickname_title));
        // Both views must be looked up before binding, because bind immediately calls
        // prefillNickname, setSaveButtonOnClickListener and setNicknameTextWatcher, which use
        // them.
        nicknameEditTextLayout = view.findViewById(R.id.change_nickname_edittext);
        btnSave = view.findViewById(R.id.change_nickname_save_button);
        // The presenter is kept in no field; it stays reachable through the click listener and
        // text watcher it registers on these views.
        new ChangeNicknamePresenter(getWindowActivity()).bind(new ChangeNicknameModel(precious), this);
    }

    @Override
    public void setSaveButtonOnClickListener(View.OnClickListener onClickListener) {
        btnSave.setOnClickListener(onClickListener);
    }

    @Override
    public void prefillNickname(String nickname) {
        nicknameEditTextLayout.setNickname(nickname);
    }

    @Override
    public String getNickname() {
        return nicknameEditTextLayout.getNickname();
    }

    @Override
    public void showErrorMessage(final int errorCode, final String errorMessage) {
        // Connectivity alone chooses the dialog text: online gives the error title with the
        // generic message, offline gives the retry title and retry message, and the button text
        // and its dismiss action are the same either way.
        final boolean isInternetAvailable = ConnectionUtils.isInternetAvailable(getContext());
        final AlertDialogMessage alertDialogMessage = new AlertDialogMessage(getContext(),
                (isInternetAvailable) ? R.string.error : R.string.retry_dialog_title,
                (isInternetAvailable) ? R.string.generic_error_msg : R.string.retry_dialog_message,
                R.string.retry_dialog_button_text,
                new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG));
        showErrorDialog(alertDialogMessage);
    }

    @Override
    public void setNicknameTextWatcher(TextWatcher watcher) {
        nicknameEditTextLayout.setTextWatcher(watcher);
    }

    @Override
    public void setSaveButtonEnabled(boolean enable) {
        btnSave.setEnabled(enable);
    }

    @Override
    public String getAnalyticsScreenType() {
        return Tag.AnalyticsValues.PROFILE.getRawValue();
    }

    @Override
    public String getAnalyticsScreenName() {
        // Combines the product screen tag with the current navigation entry's EXTRA_ANALYTICS_TAG,
        // or an empty string when absent, followed by the change-nickname value.
        return AnalyticsHelper.getScreenTag(
                brandConfiguration.getProductScreenTag(),
                List.of(
                        fragmentNavigation.current().getStringExtra("EXTRA_ANALYTICS_TAG",""),
                        Tag.AnalyticsValues.CHANGE_NICKNAME.getRawValue()
                )
        );
    }
}
