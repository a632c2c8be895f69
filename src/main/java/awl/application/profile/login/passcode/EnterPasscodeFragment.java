/*
 * Shows the passcode screen for one profile and passes the entered code to a presenter that
 * performs the second-stage login. The profile comes from the current navigation entry, and the
 * injected Precious instance backs the model that the presenter is bound to. The passcode field
 * reports typing to the presenter, which in turn toggles the enter button and shows the mismatch
 * toast through this view. Clicks go either to the login attempt or to the reset-PIN navigation.
 */
package awl.application.profile.login.passcode;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import awl.application.AbstractWindowFragment;
import awl.application.AwlApplication;
import awl.application.R;
import awl.application.analytics.AnalyticsHelper;
import awl.application.constant.BundleExtraKey;
import awl.application.mvp.EnterPasscodeMvpContract;
import awl.application.widget.AvatarView;
import awl.application.widget.PasscodeEditTextLayout;

import bond.precious.Precious;
import bond.precious.model.SimpleProfile;

import javax.inject.Inject;

public class EnterPasscodeFragment extends AbstractWindowFragment
        implements BundleExtraKey, EnterPasscodeMvpContract.View, View.OnClickListener {

    private SimpleProfile simpleProfile;
    private EnterPasscodePresenter presenter;
    private Button btnEnter;
    private PasscodeEditTextLayout layoutPasscode;

    @Inject
    public Precious precious;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run here so that precious is set before onViewCreated builds the model
        // from it.
        AwlApplication.bondComponent.injectEnterPasscodeFragment(this);
        simpleProfile = (SimpleProfile) fragmentNavigation.current().getParcelableExtra("EXTRA_SIMPLE_PROFILE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (layoutCraveTvToolbar != null) {
            layoutCraveTvToolbar.setVisibility(View.VISIBLE);
        }
        return inflater.inflate(R.layout.enter_passcode_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The profile is read again so the presenter built on the next line gets the current
        // navigation extra, even if the view is recreated.
        simpleProfile = (SimpleProfile) fragmentNavigation.current().getParcelableExtra("EXTRA_SIMPLE_PROFILE");
        presenter = new EnterPasscodePresenter(getWindowActivity(), simpleProfile, this, getResources(), getActivity());
        btnEnter = (Button) view.findViewById(R.id.btn_enter);
        TextView txtForgotPin = (TextView) view.findViewById(R.id.txt_forgot_passcode);
        TextView txtNickname = (TextView) view.findViewById(R.id.txt_nickname);
        layoutPasscode = (PasscodeEditTextLayout) view.findViewById(R.id.passcode_layout);

        // The nickname and avatar are filled only when both the profile and the account's profile
        // list exist; otherwise those views keep their layout defaults.
        if (simpleProfile != null && authManager.getProfiles() != null) {
            txtNickname.setText(simpleProfile.getNickname());
            AvatarView avatarView = (AvatarView) view.findViewById(R.id.enter_passcode_avatar);
            // The avatar is chosen by the profile's index in the list, which depends on
            // SimpleProfile equality; a profile not in the list gives -1.
            int position = authManager.getProfiles().indexOf(simpleProfile);
            avatarView.setAvatar(position);
        }
        btnEnter.setOnClickListener(this);
        txtForgotPin.setText(R.string.profile_forget_pin);
        // OR-ing the flag adds an underline while keeping the paint flags already set.
        txtForgotPin.setPaintFlags(txtForgotPin.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txtForgotPin.setOnClickListener(this);

        layoutPasscode.setLabel(R.string.profile_enter_pin);
        layoutPasscode.setMaxInputLength(getResources().getInteger(R.integer.max_passcode_length));
        // The presenter watches the passcode text, so it can react to each edit, for example by
        // calling enableButton.
        layoutPasscode.setTextWatcher(presenter);
        EnterPasscodeMvpContract.Model model = new EnterPasscodeModel(precious);
        presenter.bind(model, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        layoutPasscode.setFocus();
    }

    @Override
    public void showErrorMessage() {
        Toast.makeText(getActivity(), "Passcode mismatch. Please enter again!", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden on every click this fragment handles, before the click's view id
        // is checked.
        hideSoftKeyboard(0);
        if (view.getId() == R.id.btn_enter) {
            final String passcode = layoutPasscode.getPasscode();
            // Empty or too-short codes are dropped with no message, and the minimum length comes
            // from a resource rather than the code.
            if (!TextUtils.isEmpty(passcode) && (passcode.length() >= getResources().getInteger(R.integer.min_passcode_length))) {
                presenter.doSecondStageLogin(passcode);
            }
        } else if (view.getId() == R.id.txt_forgot_passcode) {
            presenter.navigateToResetPin();
        }
    }

    @Override
    public void enableButton(boolean toEnable) {
        btnEnter.setEnabled(toEnable);
    }

    @Override
    public String getAnalyticsScreenName() {
        return AnalyticsHelper.getScreenTag("profile", "enter passcode");
    }

    @Override
    public String getAnalyticsScreenType() {
        return "profile";
    }

}
