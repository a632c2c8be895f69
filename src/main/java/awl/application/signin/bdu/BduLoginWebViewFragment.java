/*
 * Runs a BDU sign-in page inside a WebView and switches between three views: the page itself, a
 * success panel, and an error panel with a retry button. The BDU id, success URL, provider name
 * and login reason arrive as extras on the current navigation intent. The id is placed between two
 * app-config strings to build the page address. A BduLoginWebViewClient built with the success URL
 * and provider name reports back through onLoginSuceeded or onLoginFailed, and each retry reloads
 * the page with cookies cleared.
 */
package awl.application.signin.bdu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.Button;

import awl.application.AbstractWindowFragment;
import awl.application.AwlApplication;
import awl.application.R;
import awl.application.analytics.AnalyticsHelper;
import awl.application.session.BduLoginWebViewClient;

public class BduLoginWebViewFragment extends AbstractWindowFragment implements BduLoginWebViewClient.LoginResponder {

    /**
     * Built once in onViewCreated and reused by every retry.
     */
    private String uri;
    private WebView webView;
    private View mainView;
    private String successUrl;
    private String bduProviderName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.web_view_layout,
                container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These extras default to null; GridViewImageAdapter puts them on the intent before
        // navigating here.
        String bduId = fragmentNavigation.current().getStringExtra("BDU_ID", null);
        this.successUrl = fragmentNavigation.current().getStringExtra("SUCCESS_URL", null);
        this.bduProviderName = fragmentNavigation.current().getStringExtra(
                "EXTRA_BDU_PROVIDER_NAME", null);
        // Kept so the login callbacks and retry can reach the success and error panels.
        this.mainView = view;

        // Runs after bduProviderName is read, since the event's screen name is built from it.
        logAnalytics();

        // Plain concatenation: for example, a BDU_URN of "a/", an id of "x" and a target of "/b"
        // give "a/x/b".
        this.uri = AwlApplication.appConfig.getBDU_URN() + bduId + AwlApplication.appConfig.getBDU_RESPONSE_TARGET();

        this.webView = (WebView) view.findViewById(ca.ctv.ctvgo.R.id.web_view);

        initializeWebView();
    }


    private void clearCookies() {
        // A null callback means no completion notice; flush then writes the cookie store to
        // persistent storage.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }

    private void logAnalytics() {

        new AnalyticsHelper.Builder("screen load")
                .addScreenName(AnalyticsHelper.getScreenTag("login",
                        bduProviderName))
                .addScreenType("login")
                .addUserAuthMethod("choose provider")
                .addScreenContentType("web page")
                .addUserAuthLocation(fragmentNavigation.current().getStringExtra(
                        "EXTRA_LOGIN_REASON", ""))
                .build()
                .pushEvent();

    }

    @Override
    public void onLoginFailed() {
        // Hides the page and the success panel, shows the error panel, and wires its retry button
        // to load the page again.
        this.webView.setVisibility(View.GONE);
        mainView.findViewById(R.id.success_container).setVisibility(View.GONE);
        View view = mainView.findViewById(R.id.error_content);
        view.setVisibility(View.VISIBLE);
        ((Button) view.findViewById(R.id.login_retry_bt)).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Restarts from scratch: the panels are reset, a new client is attached,
                        // cookies are cleared and the URL is loaded again.
                        initializeWebView();
                    }
                });
    }

    @Override
    public void onLoginSuceeded() {
        mainView.findViewById(R.id.error_content).setVisibility(View.GONE);
        this.mainView.findViewById(R.id.success_container).setVisibility(View.VISIBLE);
        this.webView.setVisibility(View.GONE);
    }

    private void initializeWebView() {

        // Resets to the web-page state first, so a retry after a failure does not leave the error
        // panel showing.
        mainView.findViewById(R.id.error_content).setVisibility(View.GONE);
        this.mainView.findViewById(R.id.success_container).setVisibility(View.GONE);
        this.webView.setVisibility(View.VISIBLE);

        this.webView.getSettings().setJavaScriptEnabled(true);

        // A new client is attached for each load, with this fragment as the responder that
        // receives success or failure.
        webView.setWebViewClient(new BduLoginWebViewClient(
                getWindowActivity(),
                this.successUrl,
                this.bduProviderName,
                getActivity(), this));

        // Cleared before each load, so every attempt starts with no cookies left from an earlier
        // attempt.
        clearCookies();

        webView.loadUrl(uri);
    }

    @Override
    public boolean isAutoAnalyticsRequired() {
        return false;
    }
}
