/*
 * Second sign-in step: it shows the email passed in the navigation extra "USERNAME", takes a
 * password, and sends both to Precious.doDtcLogIn with an AuthenticationCallbackImpl that reports
 * back through this class's listener methods. The login button stays disabled until the password
 * field holds non-whitespace text. A 400 status or any error message marks the password field red
 * and notifies onDtcErrorListener; other failures open a retry dialog. The username and the last
 * submitted password are kept in fields so the callback can read them through getEmail and
 * getOldPassword, and so they can be forwarded to the help and unauthorized-email screens.
 */
package awl.application.signin.dtc;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import awl.application.AwlApplication;
import awl.application.R;
import awl.application.app.navigation.FragmentNavigation;
import awl.application.app.navigation.FragmentOperation;
import awl.application.network.error.AlertDialogMessage;
import awl.application.session.AuthenticationCallbackImpl;
import evdanix.awl.core.util.ConnectionUtils;
import awl.application.widget.dialog.AlertDialogAction;
import awl.application.widget.dialog.AlertDialogActionCode;

import bond.precious.Precious;

import com.google.android.material.textfield.TextInputEditText;

import javax.inject.Inject;

public class DtcLoginPasswordScreen extends AbstractDtcLoginFragment implements View.OnClickListener, AuthenticationCallbackImpl.Listener, AuthenticationCallbackImpl.ChangePasswordListener {
    @Inject
    public Precious precious;

    private Button loginBtn;
    /**
     * Read from the navigation extras in onViewCreated, so it is only set once the view exists.
     */
    private String username;
    private TextInputEditText edtPassword;
    /**
     * Set only when login is clicked, so getOldPassword returns null before the first attempt.
     */
    private String password;
    private TextView passwordLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injected precious field is set here, after super.onCreate, so it can't be used any
        // earlier in the lifecycle.
        AwlApplication.bondComponent.injectDtcLoginPasswordScreen(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.password_authentication_layout, container, false);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Only on tablets, the top margin is read again from the dimension resource so the layout
        // uses the value for the new orientation.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            LinearLayout linearLayout = getView().findViewById(R.id.content_holder);
            int marginTopPx = getResources().getDimensionPixelSize(R.dimen.password_input_margin_top);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
            layoutParams.topMargin = marginTopPx;
            linearLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView textUserName = (TextView) view.findViewById(R.id.email_text_field);
        passwordLabel = (TextView) view.findViewById(R.id.tpye_password_label);
        view.findViewById(R.id.help_with_password).setOnClickListener(this);
        view.findViewById(R.id.not_my_email).setOnClickListener(this);

        // DtcLoginUsernameScreen puts this extra on the navigation before it navigates here.
        username = fragmentNavigation.current().getStringExtra("USERNAME");

        textUserName.setText(username);

        edtPassword = (TextInputEditText) view.findViewById(R.id.edt_password);
        edtPassword.setFocusable(true);
        final InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is only a request, so the keyboard may not appear.
        imm.showSoftInput(edtPassword, InputMethodManager.SHOW_IMPLICIT);

        loginBtn = (Button) view.findViewById(R.id.login);
        loginBtn.setOnClickListener(this);
        // Starts disabled; the watcher below enables it once text is entered.
        loginBtn.setEnabled(false);

        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //no-op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check trims the text, but the password is sent untrimmed. For example, "   "
                // keeps the button disabled, while " a" enables it and " a" is what gets sent.
                loginBtn.setEnabled(!s.toString().trim().isEmpty());
            }

            @Override
            public void afterTextChanged(Editable s) {
                //no-op
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.not_my_email:
                clearIconError();
                onDtcErrorListener.clearError();
                FragmentNavigation fragmentNavigation = this.fragmentNavigation;
                // The back stack is cleared first so pressing back from the username screen
                // doesn't return to this password step.
                fragmentNavigation.clearBackStack(true);
                fragmentNavigation.navigateTo(DtcLoginUsernameScreen.class, FragmentOperation.REPLACE, true);
                break;
            case R.id.login:
                // The raw text, spaces included, becomes the password used for the login and for
                // getOldPassword.
                password = edtPassword.getText().toString();

                if(TextUtils.isEmpty(password)) {
                    Toast.makeText(getActivity(), "Password cannot be empty", Toast.LENGTH_SHORT).show();
                }else {
                    doLogin(username, password);
                }
                break;
            case R.id.help_with_password:
                // Extras go on next() before navigateTo so the helper screen receives the username
                // and login reason, which defaults to "" when absent.
                this.fragmentNavigation.next().putExtra("USERNAME", username);
                this.fragmentNavigation.next().putExtra("EXTRA_LOGIN_REASON", this.fragmentNavigation.current().getStringExtra("EXTRA_LOGIN_REASON", ""));
                this.fragmentNavigation.navigateTo(PasswordHelperScreen.class, FragmentOperation.REPLACE, true);
                onDtcErrorListener.clearError();
                clearIconError();
                break;
            default:
                throw new RuntimeException("View does not have an id for onClick(View view) to handle. View = ['" + v.getClass().getName() + "']");

        }
    }

    private void doLogin(String email, String password) {
        // Shows the progress dialog and clears any earlier error before the request starts.
        showNetworkProgressDialog(false);
        onDtcErrorListener.clearError();
        // This screen is passed twice, once as the auth Listener and once as the
        // ChangePasswordListener that supplies getEmail and getOldPassword.
        AuthenticationCallbackImpl authCallback = new AuthenticationCallbackImpl(getWindowActivity(),this, this, getContext());
        precious.doDtcLogIn(email, password, authCallback);
    }

    @Override
    public void onAuthError(int statusCode, String errorMsg, Throwable t) {
        AlertDialogMessage alertDialogMessage;
        // A 400 status or a non-empty message counts as a wrong password. For example, status 500
        // with message "x" still marks the field red; only an empty message with a status other
        // than 400 opens the dialog.
        if (statusCode == 400 || !TextUtils.isEmpty(errorMsg)) {
            onDtcErrorListener.onDtcPasswordError();
            showIconError();
        }else {
            final boolean noInternetAvail = ConnectionUtils.hasNoInternetConnection(getContext());

            // The title and body depend on connectivity, but the single button only dismisses the
            // dialog in both cases.
            int messageTitle = noInternetAvail ? R.string.retry_dialog_title : R.string.error;
            int messageBody = noInternetAvail ? R.string.retry_dialog_message : R.string.generic_error_msg;
            alertDialogMessage = new AlertDialogMessage(getContext(), messageTitle, messageBody, R.string.retry_dialog_button_text, new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG));
            showErrorDialog(alertDialogMessage);
        }
    }

    private void showIconError() {
        int errorColor = getResources().getColor(R.color.error_red_text);
        passwordLabel.setTextColor(errorColor);
        // mutate() gives this field its own drawable state, so the red tint doesn't spread to
        // other views that share the same background.
        edtPassword.getBackground().mutate().setColorFilter(errorColor, PorterDuff.Mode.SRC_ATOP);

        int errorIcon = R.drawable.ic_circle_notification_error;
        edtPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, errorIcon, 0);
    }

    /**
     * Only the label colour is reset; the field tint and error icon set by showIconError stay as
     * they are.
     */
    private void clearIconError(){
        int clear = getResources().getColor(R.color.crave_black);
        passwordLabel.setTextColor(clear);
    }

    @Override
    public boolean isAutoAnalyticsRequired() {
        return false;
    }

    @Override
    public void invalidatedEmail() {
        // The username is forwarded so the unauthorized-email screen can show it; this navigation
        // does not pass the extra flag that the other navigations here use.
        fragmentNavigation.next().putExtra("USERNAME", username);
        fragmentNavigation.navigateTo(UnauthorizedEmailScreen.class, FragmentOperation.REPLACE);
    }

    @Override
    public String getOldPassword() {
        return password;
    }

    @Override
    public String getEmail() {
        return username;
    }
}
