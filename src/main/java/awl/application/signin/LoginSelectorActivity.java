/*
 * Hosts the sign-in flow and owns a header strip, a label on a coloured background, above a
 * fragment container. onCreate picks the first screen from the brand configuration: the DTC/BDU
 * chooser when DTC is enabled, otherwise the provider grid directly. In both cases it forwards the
 * login reason through the next navigation intent. Whenever the back stack changes, a DTC login
 * fragment on top is given this activity as its error listener, so its failures turn the header
 * red with a matching message; back presses restore the neutral header.
 */
package awl.application.signin;

import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import awl.application.AbstractAppFragment;
import awl.application.AbstractWindowActivity;
import awl.application.R;
import awl.application.app.navigation.FragmentOperation;
import awl.application.signin.bdu.BduLoginSelectionFragment;
import awl.application.signin.dtc.AbstractDtcLoginFragment;
import awl.application.signin.dtc.OnDtcErrorListener;
import awl.core.application.BrandConfiguration;
import awl.core.dagger.AwlCoreComponentProvider;

/**
 * Activity hosting the login screens.
 */
public class LoginSelectorActivity extends AbstractWindowActivity implements OnDtcErrorListener {

    /**
     * Header text: the "my account" title normally, or an error message after any error callback.
     */
    private TextView label;
    private LinearLayout background;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set on the activity's own intent so back navigation stays enabled on this screen.
        activityNavigation.current().putExtra("EXTRA_ALWAYS_ENABLE_BACK_NAVIGATION", true);

        // reads the reason from where the Login Selector Activity is called.
        String loginReason = activityNavigation.current().getStringExtra(
                "EXTRA_LOGIN_REASON", "");

        setContentView(R.layout.login_selector_container);
        background = (LinearLayout) findViewById(R.id.top_background);
        label = (TextView) findViewById(R.id.top_label);

        // Passes loginReason to the fragment through intent.
        fragmentNavigation.next().
                putExtra("EXTRA_LOGIN_REASON", loginReason);


        BrandConfiguration brandConfiguration = ((AwlCoreComponentProvider) getApplication()).provideAwlCoreComponent().getBrandConfiguration();

        if(brandConfiguration.isDtcEnabled()) {
            fragmentNavigation.navigateTo(LoginSelectorFragment.class, FragmentOperation.REPLACE, true);
        }
        else {
            fragmentNavigation.navigateTo(BduLoginSelectionFragment.class, FragmentOperation.REPLACE, true);
        }
    }

    @Override
    public void onBackPressed() {
        // The header is reset after the default back handling, so leaving an error screen does not
        // keep the red state.
        super.onBackPressed();
        clearError();
    }

    @Override
    public int getFragmentContainerResId() {
        return R.id.login_selector_fragment_container;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Every touch first dismisses the keyboard and is then dispatched normally.
        dismissKeyboard(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDtcError(String errorMessage) {
        showErrorColours();
        // Shows the fixed invalid-email-format string from resources in the red header.
        label.setText(R.string.not_a_valid_email_format);
    }

    @Override
    public void clearError() {
        // Restores the neutral grey background, the "my account" title and black text, undoing
        // showErrorColours and any error text.
        background.setBackgroundColor(getResources().getColor(R.color.deprecated_palette_FFF5F5F5));
        label.setText(getResources().getString(R.string.my_account));
        label.setTextColor(getResources().getColor(R.color.crave_black));
    }

    @Override
    public void onDtcPasswordError() {
        showErrorColours();
        label.setText(R.string.entered_wrong_password);
    }

    @Override
    public void emailDoesNotExist() {
        showErrorColours();
        label.setText(R.string.email_does_not_exist);
    }

    @Override
    public void changePassowordError(String msg) {
        showErrorColours();
        label.setText(msg);
    }

    @Override
    public void onLoginAfterChangePasswordError() {
        showErrorColours();
        label.setText(R.string.unexpected_error_change_password_login);
    }

    /**
     * Shared by the error callbacks; it changes only the colours, and each caller sets its own
     * text.
     */
    private void showErrorColours() {
        background.setBackgroundColor(getResources().getColor(R.color.error_red_background));
        label.setTextColor(getResources().getColor(R.color.error_red_text));
    }

    @Override
    public void onBackStackChanged() {
        super.onBackStackChanged();

        // Read again on each change so the listener follows the newly visible fragment; other
        // fragment types are left untouched.
        AbstractAppFragment fragment = fragmentNavigation.getTopFragment();

        if (fragment instanceof AbstractDtcLoginFragment) {
            ((AbstractDtcLoginFragment) fragment).setOnDtcErrorListener(this);
        }
    }


}
