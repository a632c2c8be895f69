/*
 * Shows the first login choice: a DTC button that leads to the username screen, a BDU button that
 * leads to the provider grid, and a footer that opens a subscribe URL in the browser. The login
 * reason from the incoming navigation intent is reported as the auth location in the screen-load
 * event sent from onCreate. It is also forwarded as an extra to whichever login screen is picked.
 * The footer text comes from remote config in English or French, and the footer is hidden when no
 * copy is available.
 */
package awl.application.signin;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import awl.application.AbstractWindowFragment;
import awl.application.AwlApplication;
import awl.application.R;
import awl.application.analytics.AnalyticsHelper;
import awl.application.app.navigation.FragmentOperation;
import awl.application.signin.bdu.BduLoginSelectionFragment;
import awl.application.signin.dtc.DtcLoginUsernameScreen;
import awl.core.LanguageManager;
import awl.core.config.AwlRemoteConfig;
import awl.core.dagger.AwlCoreComponentProvider;

import java.util.Objects;

/**
 * Fragment providing DTC and bdu login options.
 */
public class LoginSelectorFragment extends AbstractWindowFragment implements View.OnClickListener {

    /**
     * Supplies the display language that picks the English or French footer text.
     */
    private LanguageManager languageManager;

    private String loginReason;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        languageManager = ((AwlCoreComponentProvider) getActivity().getApplication()).provideAwlCoreComponent()
                .getLanguageManager();
        // Read before logAnalytics runs, since the event reports it; it is an empty string when
        // the extra is absent.
        loginReason = fragmentNavigation.current().getStringExtra(
                "EXTRA_LOGIN_REASON", "");
        logAnalytics();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.login_selector_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.dtc_login_button).setOnClickListener(this);
        ((Button)view.findViewById(R.id.dtc_login_button)).setText(Html.fromHtml(getString(R.string.DTC_login_label)));
        view.findViewById(R.id.bdu_login_button).setOnClickListener(this);
        ((Button)view.findViewById(R.id.bdu_login_button)).setText(Html.fromHtml(getString(R.string.BDU_login_label)));
        view.findViewById(R.id.login_sub_footer).setOnClickListener(this);

        AwlRemoteConfig.Copy copy = AwlApplication.remoteConfig.getCopy();
        if (copy != null) {
            // Any value other than "en" gets the French text; for example "fr", or a null value,
            // which Objects.equals treats as unequal, both fall through to getTrialTextFr.
            String text = Objects.equals(languageManager.getDisplayLanguage().getValue(), "en") ?
                    copy.getTrialTextEn() : copy.getTrialTextFr();
            ((TextView) view.findViewById(R.id.login_sub_footer)).setText(Html.fromHtml(text));
        } else {
            // Without remote copy there is no footer text, so the footer is removed from the
            // layout.
            view.findViewById(R.id.login_sub_footer).setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {

        // Added on every click, including the footer branch that opens a browser rather than a
        // fragment.
        fragmentNavigation.next().putExtra("EXTRA_ALWAYS_ENABLE_BACK_NAVIGATION", true);

        int id = view.getId();
        if (id == R.id.dtc_login_button) {

            // The reason captured in onCreate travels on to the chosen login screen for its own
            // analytics.
            fragmentNavigation.next().putExtra("EXTRA_LOGIN_REASON", loginReason);
            fragmentNavigation.navigateTo(DtcLoginUsernameScreen.class, FragmentOperation.REPLACE, true);
        } else if (id == R.id.bdu_login_button) {

            fragmentNavigation.next().putExtra("EXTRA_LOGIN_REASON", loginReason);
            fragmentNavigation.navigateTo(BduLoginSelectionFragment.class, FragmentOperation.REPLACE, true);
        } else if (id == R.id.login_sub_footer) {
            getBrowserNavigation().navigateTo(AwlApplication.appConfig.getCRAVE_SUBSCRIBE_URL());
        } else {
            // Only the three views wired in onViewCreated use this listener; any other view id
            // fails with an exception naming the view's class.
            throw new RuntimeException("View does not have id set to process onClick() event. View = ['"
                    + view.getClass().getName() + " ']");
        }
    }

    public void logAnalytics() {
        // Marks the start of authentication and tags the event with the login reason captured in
        // onCreate.
        new AnalyticsHelper.Builder(
                "screen load")
                .addAuthStart("1")
                .addScreenName(getAnalyticsScreenName())
                .addScreenType(getAnalyticsScreenType())
                .addUserAuthLocation(loginReason)
                .build()
                .pushEvent();
    }

    @Override
    public String getAnalyticsScreenName() {
        return AnalyticsHelper.getScreenTag("login","choose method");
    }

    @Override
    public String getAnalyticsScreenType() {
        return "login";
    }

    @Override
    public boolean isAutoAnalyticsRequired() {
        // The screen-load event for this screen is pushed by logAnalytics from onCreate.
        return false;
    }
}
