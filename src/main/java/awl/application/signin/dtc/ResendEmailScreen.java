/*
 * Confirms that a recovery email was sent to the username carried in navigation extras, and offers
 * to resend it or go back to username entry. onCreate injects dependencies, reads the login reason
 * and pushes an analytics event. onViewCreated shows the username and wires both buttons to
 * onClick. A successful resend returns navigation to DtcLoginUsernameScreen.
 */
package awl.application.signin.dtc;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import awl.application.AwlApplication;
import awl.application.R;
import awl.application.analytics.AnalyticsHelper;
import awl.application.app.navigation.FragmentOperation;

import bond.precious.Precious;
import bond.precious.callback.account.EmailPasswordRecoveryCallback;

import javax.inject.Inject;

public class ResendEmailScreen extends AbstractDtcLoginFragment implements View.OnClickListener {


    /**
     * Set by ResendEmailScreen_MembersInjector during the injection call in onCreate.
     */
    @Inject
    public Precious precious;

    /**
     * Received under EXTRA_LOGIN_REASON from the previous screen. It is used for analytics and is
     * passed on when the user returns to username entry.
     */
    private String loginReason;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AwlApplication.bondComponent.injectResendEmailScreen(this);
        // Read before logAnalytics, which reports it as the user auth location.
        loginReason = fragmentNavigation.current().getStringExtra("EXTRA_LOGIN_REASON", "");
        logAnalytics();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.resend_password_email, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView emailTextField = (TextView) view.findViewById(R.id.email_text_field);
        // The username is not kept in a field. The resend branch of onClick reads it again from
        // the current navigation entry.
        emailTextField.setText(fragmentNavigation.current().getStringExtra("USERNAME"));
        view.findViewById(R.id.resend_email).setOnClickListener(this);
        view.findViewById(R.id.not_my_email).setOnClickListener(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Applies the same tablet-only top margin as PasswordHelperScreen, and requires the view
        // to exist.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            LinearLayout layout = (LinearLayout) getView().findViewById(R.id.content_holder);
            int margin = getResources().getDimensionPixelSize(R.dimen.password_help_margin_top);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
            params.topMargin = (margin);
            layout.setLayoutParams(params);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.not_my_email) {
            fragmentNavigation.clearBackStack(true);
            // The login reason is placed on the next entry after the back stack is cleared and
            // before navigateTo, so the username screen receives it.
            fragmentNavigation.next().putExtra("EXTRA_LOGIN_REASON", loginReason);
            fragmentNavigation.navigateTo(DtcLoginUsernameScreen.class, FragmentOperation.REPLACE, true);
        } else if (id == R.id.resend_email) {

            // On success, popBackStackToFragment returns navigation to DtcLoginUsernameScreen. On
            // error nothing happens and this screen stays visible.
            precious.doPasswordRecoveryEmail(fragmentNavigation.current().getStringExtra("USERNAME"), new EmailPasswordRecoveryCallback() {
                @Override
                public void onRequestSuccess(Void response) {
                    AwlApplication.LOGGER.d("Email successfully sent");
                    fragmentNavigation.popBackStackToFragment(DtcLoginUsernameScreen.class);
                }

                @Override
                public void onRequestError(int errorCode, String errorMsg, Throwable errorBody) {

                }
            });

        }
    }

    @Override
    public String getAnalyticsScreenName() {
        return AnalyticsHelper
                .getScreenTag("login", "site membership", "resend email");
    }

    public void logAnalytics() {
        new AnalyticsHelper.Builder("episode list view")
                .addScreenName(getAnalyticsScreenName()).addScreenType(getAnalyticsScreenType()).addUserAuthLocation(loginReason).build().pushEvent();
    }

    @Override
    public String getAnalyticsScreenType() {
        return "login";
    }

    /**
     * Returns false because the event is pushed explicitly from onCreate through logAnalytics.
     */
    @Override
    public boolean isAutoAnalyticsRequired() {
        return false;
    }
}
