/*
 * First sign-in step: it takes an email, checks its format 250 ms after typing stops, and on
 * submit asks Precious whether the account exists. Each text change removes the pending check from
 * a main-thread handler and posts a new AfterTextChangedRunnable. That runnable enables submit
 * only for text matching the email pattern and reports errors through onDtcErrorListener. A
 * positive answer passes the email and login reason to DtcLoginPasswordScreen through navigation
 * extras; a negative answer or a 404 marks the field, and other failures show a retry dialog. The
 * pending request Future is cancelled in onDestroy, and analytics events are pushed on screen load
 * and on authentication errors.
 */
package awl.application.signin.dtc;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import awl.application.AbstractWindowActivity;
import awl.application.AwlApplication;
import awl.application.R;
import awl.application.analytics.AnalyticsHelper;
import awl.application.app.navigation.FragmentOperation;
import awl.application.network.error.AlertDialogMessage;
import evdanix.awl.core.util.ConnectionUtils;
import awl.application.widget.dialog.AlertDialogAction;
import awl.application.widget.dialog.AlertDialogActionCode;

import bond.precious.Precious;
import bond.precious.callback.account.EmailExistsCallback;

import java.util.concurrent.Future;

import javax.inject.Inject;

public class DtcLoginUsernameScreen extends AbstractDtcLoginFragment implements View.OnClickListener, DtcUserSessionListAdapter.OnUserInfoClickListener {
    @Inject
    public Precious precious;
    /**
     * Bound to the main looper, so delayed validation runs on the UI thread where it may touch
     * views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The last posted runnable, kept so the next text change can remove it before it runs.
     */
    private AfterTextChangedRunnable afterTextChangedRunnable;
    private TextView typeEmail;
    /**
     * Defaults to "" when the extra is missing; it is forwarded to the password screen and added
     * to every analytics event.
     */
    private String loginReason;
    private Button submit;
    private EditText edtUsername;
    /**
     * Handle for the in-flight existence check, kept so onDestroy can cancel it.
     */
    private Future emailCheck;

    private static final int RESP_CODE_INVALID_EMAIL = 400;
    private static final int RESP_CODE_ACCOUNT_DOES_NOT_EXIST = 404;
    private static final int RESP_CODE_UNAUTHORIZED = 401;
    private static final int RESP_CODE_FORBIDDEN = 403;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AwlApplication.bondComponent.injectDtcLoginUsernameScreen(this);
        // Must be read before the screen-load event, which records it as the auth location.
        loginReason = fragmentNavigation.current().getStringExtra("EXTRA_LOGIN_REASON", "");
        logAnalytics("screen load", -1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.email_authentication_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        typeEmail = (TextView) view.findViewById(R.id.type_your_email_textView);
        submit = (Button)view.findViewById(R.id.submit);
        submit.setOnClickListener(this);

        edtUsername = (EditText) view.findViewById(R.id.username_editText);
        final InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edtUsername, InputMethodManager.SHOW_IMPLICIT);

        edtUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //no-op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //no-op
            }

            @Override
            public void afterTextChanged(Editable s) {
                // validate only once typing has paused
                handler.removeCallbacks(afterTextChangedRunnable);
                afterTextChangedRunnable = new AfterTextChangedRunnable(s);
                handler.postDelayed(afterTextChangedRunnable, 250);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (emailCheck != null) {
            // Cancels with interruption allowed and drops the reference so it isn't cancelled
            // twice.
            emailCheck.cancel(true);
            emailCheck = null;
        }
    }

    /**
     * Keeps the Editable itself and reads its contents when run, not when posted.
     */
    private class AfterTextChangedRunnable implements Runnable {
        private Editable editable;

        AfterTextChangedRunnable(Editable editable) {
            this.editable = editable;
        }

        @Override
        public void run() {
            // Without a listener nothing changes, and submit keeps whatever state it had.
            if (onDtcErrorListener != null) {
                String email = editable.toString().trim();
                if (email.matches("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,6}$")) {
                    submit.setEnabled(true);
                    edtUsername.setClickable(true);
                    onDtcErrorListener.clearError();
                    clearIconError();
                }else if (editable.length() == 0) {
                    submit.setEnabled(false);
                    onDtcErrorListener.clearError();
                    clearIconError();
                } else {
                    submit.setEnabled(false);
                    onDtcErrorListener.onDtcError("dtc email error");
                    showIconError();
                }
            }
        }
    }

    private void clearIconError() {
        // Skipped when the fragment is not attached, since the delayed runnable or the network
        // callback can run after it has left.
        if (isAdded()) {
            typeEmail.setTextColor(getResources().getColor(R.color.crave_black));
            edtUsername.getBackground().mutate().setColorFilter(getResources().getColor(R.color.crave_black), PorterDuff.Mode.SRC_ATOP);
            edtUsername.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    private void showIconError() {
        if (isAdded()) {
            int errorColor = getResources().getColor(R.color.error_red_text);
            typeEmail.setTextColor(errorColor);
            edtUsername.getBackground().mutate().setColorFilter(errorColor, PorterDuff.Mode.SRC_ATOP);
            edtUsername.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_circle_notification_error, 0);
        }
    }

    @Override
    public boolean isAutoAnalyticsRequired() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                // Reachable only while submit is enabled, which the validation runnable allows
                // just for well-formed emails.
                checkIfEmailExists();
                break;
            default:
                throw new RuntimeException("View does not have a valid id. View = ['" + v.getClass().getName() + "']");
        }
    }
    private void checkIfEmailExists() {
        // Trimmed, so the checked email and the one forwarded to the password screen have no
        // surrounding spaces.
        final String email = edtUsername.getText().toString().trim();
        showNetworkProgressDialog(false);

        // The returned Future is stored so onDestroy can cancel a request that is still running.
        emailCheck = precious.doEmailExistsCheck(email, new EmailExistsCallback() {
            @Override
            public void onRequestSuccess(Boolean success) {
                // true means the account exists and the flow moves on to the password step.
                if (success) {
                    hideSoftKeyboard(0);
                    fragmentNavigation.next().putExtra("USERNAME", email);
                    fragmentNavigation.next().putExtra("EXTRA_LOGIN_REASON", loginReason);
                    fragmentNavigation.navigateTo(DtcLoginPasswordScreen.class, FragmentOperation.REPLACE, true);
                }else {
                    // A false answer is logged with error code 400 and shown the same way as a 404
                    // from onRequestError.
                    logAnalytics("authentication error", RESP_CODE_INVALID_EMAIL);
                    onDtcErrorListener.emailDoesNotExist();
                    showIconError();
                }
                // Runs after both branches, so the progress dialog closes whichever way the answer
                // goes.
                dismissNetworkProgressDialog();
            }

            @Override
            public void onRequestError(int statusCode, String error, Throwable throwable) {
                // Only a 404 marks the field. Any other status opens a dialog whose title and body
                // depend on whether the device is offline.
                if (statusCode == RESP_CODE_ACCOUNT_DOES_NOT_EXIST) {
                    onDtcErrorListener.emailDoesNotExist();
                    showIconError();
                }else {
                    boolean noInternetAvail = ConnectionUtils.hasNoInternetConnection(getContext());
                    AlertDialogMessage alertDialogMessage;
                    AbstractWindowActivity windowActivity = getWindowActivity();

                    int messageTitle = noInternetAvail ? R.string.retry_dialog_title : R.string.error;
                    int messageBody = noInternetAvail ? R.string.retry_dialog_message : R.string.generic_error_msg;

                    alertDialogMessage = new AlertDialogMessage(getContext(), messageTitle, messageBody, R.string.retry_dialog_button_text, new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG));
                    windowActivity.showErrorDialog(alertDialogMessage);
                }
                // Every error, including a 404, is logged with code 400.
                logAnalytics("authentication error", RESP_CODE_INVALID_EMAIL);
                dismissNetworkProgressDialog();
            }
        });
    }

    @Override
    public void onUserItemClicked(String username) {
        // Setting the text fires the watcher, so a tapped username is validated 250 ms later just
        // as typed text is; the cursor then moves to the end.
        edtUsername.setText(username);
        edtUsername.setSelection(username.length());
    }

    @Override
    public String getAnalyticsScreenName() {
        return AnalyticsHelper.getScreenTag("login", "site membership");
    }

    /**
     * Builds and pushes one event for the two action names used in this class. "screen load" uses
     * the screen fields and login reason, and "authentication error" uses a login bundle that
     * carries the error code as a string.
     */
    public void logAnalytics(final String actionName, final int loginErrorCode){
        AnalyticsHelper analyticsHelp = null;
        switch (actionName) {
            case "screen load":
                analyticsHelp = new AnalyticsHelper.Builder(actionName)
                        .addScreenName(getAnalyticsScreenName())
                        .addScreenContentType(getAnalyticsScreenType())
                        .addUserAuthLocation(loginReason)
                        .build();
                break;
            case "authentication error":
                // The bundle records whether authManager has a provider, the provider itself, the
                // screen name and type, the code and the login reason.
                Bundle analyticsData = AnalyticsHelper.getLoginBundleExtra(actionName, authManager.getBduProvider() != null,
                        getAnalyticsScreenName(), getAnalyticsScreenType(), authManager.getBduProvider(), String.valueOf(loginErrorCode),
                        loginReason);
                analyticsHelp = new AnalyticsHelper.Builder(actionName, analyticsData)
                        .build();
                break;
        }
        analyticsHelp.pushEvent();

    }

    @Override
    public String getAnalyticsScreenType(){
        return "login";
    }
}
