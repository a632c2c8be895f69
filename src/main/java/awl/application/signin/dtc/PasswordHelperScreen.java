/*
 * Shows the username carried in navigation extras and lets the user either request a
 * password-recovery email for it or go back to username entry. onCreate injects dependencies,
 * reads the login reason from the current navigation entry and pushes a screen-load analytics
 * event. onViewCreated fills in the username and wires both buttons to onClick. A successful
 * recovery request passes the username and login reason to ResendEmailScreen as extras, and that
 * screen reads them back under the same keys.
 */
package awl.application.signin.dtc;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import awl.application.AwlApplication;
import awl.application.R;
import awl.application.analytics.AnalyticsHelper;
import awl.application.app.navigation.FragmentNavigation;
import awl.application.app.navigation.FragmentOperation;

import bond.precious.Precious;
import bond.precious.callback.account.EmailPasswordRecoveryCallback;

import javax.inject.Inject;

public class PasswordHelperScreen extends AbstractDtcLoginFragment implements View.OnClickListener {


    /**
     * Set by PasswordHelperScreen_MembersInjector during the injection call in onCreate, and null
     * before that call.
     */
    @Inject
    public Precious precious;

    private TextView username;
    private Button sendEmail;
    /**
     * Username captured in onViewCreated. The recovery request sends this value, not the text
     * currently shown in the username view.
     */
    private String accountName;
    /**
     * Read once in onCreate, then reported to analytics and forwarded to ResendEmailScreen.
     */
    private String loginReason;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AwlApplication.bondComponent.injectPasswordHelperScreen(this);
        // This must be read before logAnalytics below, which passes it as the user auth location.
        loginReason = fragmentNavigation.current().getStringExtra("EXTRA_LOGIN_REASON", "");
        logAnalytics();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        username = (TextView) view.findViewById(R.id.email_text_field);
        username.setText(fragmentNavigation.current().getStringExtra("USERNAME"));
        accountName= fragmentNavigation.current().getStringExtra("USERNAME");
        view.findViewById(R.id.not_my_email).setOnClickListener(this);
        sendEmail = (Button) view.findViewById(R.id.send_email);
        sendEmail.setOnClickListener(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only tablets reapply the top margin. getDimensionPixelSize resolves against the current
        // configuration, so a qualified value is picked up after a rotation. getView() must be
        // non-null at this point.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            LinearLayout layout = (LinearLayout) getView().findViewById(R.id.content_holder);
            int margin = getResources().getDimensionPixelSize(R.dimen.password_help_margin_top);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
            params.topMargin = (margin);
            layout.setLayoutParams(params);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.password_help_layout, container, false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.not_my_email) {
            FragmentNavigation navigation = fragmentNavigation;
            // The back stack is cleared before the username screen replaces this one.
            navigation.clearBackStack(true);

            navigation.navigateTo(
                    DtcLoginUsernameScreen.class, FragmentOperation.REPLACE, true);
        } else if (id == R.id.send_email) {
            // The request is sent for accountName. On success, the username and login reason go
            // onto the next entry before navigateTo, because ResendEmailScreen reads both from its
            // current entry. On error the failure is only logged and the user stays on this
            // screen.
            precious.doPasswordRecoveryEmail(accountName, new EmailPasswordRecoveryCallback() {
                @Override
                public void onRequestSuccess(Void response) {
                    fragmentNavigation.next().putExtra("USERNAME", accountName);
                    fragmentNavigation.next().putExtra("EXTRA_LOGIN_REASON", loginReason);
                    fragmentNavigation.navigateTo(ResendEmailScreen.class,
                            FragmentOperation.REPLACE);
                }

                @Override
                public void onRequestError(int errorCode, String errorMsg, Throwable errorBody) {
                    AwlApplication.LOGGER.d("Send password reset email failed");
                }
            });
        }

    }

    @Override
    public String getAnalyticsScreenName() {
        return AnalyticsHelper
                .getScreenTag("login", "site membership", "password helper");
    }

    /**
     * Called from onCreate after loginReason has been set. It builds a screen-load event from this
     * screen's name, type and login reason, then pushes it.
     */
    public void logAnalytics() {
        new AnalyticsHelper.Builder("screen load")
                .addScreenName(getAnalyticsScreenName()).addScreenType(getAnalyticsScreenType()).addUserAuthLocation(loginReason).build().pushEvent();
    }

    @Override
    public String getAnalyticsScreenType() {
        return "login";
    }

    /**
     * Returns false because the screen-load event is pushed explicitly by logAnalytics from
     * onCreate.
     */
    @Override
    public boolean isAutoAnalyticsRequired() {
        return false;
    }
}
