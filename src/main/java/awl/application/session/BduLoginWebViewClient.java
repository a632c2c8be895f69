/*
 * Watches a web-view login page and, when a page whose URL contains the success URL finishes
 * loading, reads that page's cookies, stores the magic_link value and starts the provider login
 * through Precious with an AuthenticationCallbackImpl as its callback. The redirected flag makes
 * this happen only once per client, even if the success page loads again. HTTP errors on the exact
 * success URL and errors reported by the later login both go to LoginResponder.onLoginFailed.
 */
package awl.application.session;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import awl.application.AbstractWindowActivity;
import awl.application.AwlApplication;
import awl.application.v4.session.AuthManager;

import bond.precious.Precious;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class BduLoginWebViewClient extends WebViewClient {

    private final String successUrl;
    private final WeakReference<AbstractWindowActivity> windowActivityWeakRef;
    /**
     * Set after the first success is handled, so later loads of the success page do not log in
     * again.
     */
    private boolean redirected = false;
    private AuthManager authManager;
    private String bduProviderName;
    private final Context context;
    private LoginResponder loginResponder;

    /**
     * Filled by the inject call at the start of the constructor.
     */
    @Inject
    public Precious precious;

    public BduLoginWebViewClient(final AbstractWindowActivity activity, final String successUrl, String bduProviderName, Context context, LoginResponder loginResponder) {
        AwlApplication.bondComponent.injectBduLoginWebViewClient(this);
        this.successUrl = successUrl;
        this.windowActivityWeakRef = new WeakReference<>(activity);
        this.authManager = AwlApplication.bondComponent.getAuthManager();
        this.bduProviderName = bduProviderName;
        this.context = context;
        this.loginResponder = loginResponder;
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        // Matches any URL that contains successUrl, for example the success URL with a query
        // string added; the responder is told before the cookies are read.
        if (url.contains(successUrl) && !redirected) {
            loginResponder.onLoginSuceeded();
            final String cookies = CookieManager.getInstance().getCookie(url);
            setAuthTokens(cookies);
            doLogin();
            redirected = true;
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // Unlike onPageFinished, only an exact match with the success URL counts here.
        if (request.getUrl().toString().equals(successUrl)) {
            loginResponder.onLoginFailed();
        }
        super.onReceivedHttpError(view, request, errorResponse);
    }

    private void doLogin() {
        // The provider is stored first, because logAnalytics in the callback treats a non-null
        // provider as a BDU login.
        authManager.setBduProvider(bduProviderName);
        AbstractWindowActivity windowActivity = windowActivityWeakRef.get();
        if (windowActivity == null) return;
        final AuthenticationCallbackImpl.Listener listener = new AuthenticationCallbackImpl.Listener() {
            @Override
            public void onAuthError(final int responseCode, final String fullMessage, final Throwable throwable) {
                loginResponder.onLoginFailed();
            }

            @Override
            public void invalidatedEmail() {

            }
        };
        final AuthenticationCallbackImpl bmtCallback = new AuthenticationCallbackImpl(windowActivity, listener, bduProviderName, context);
        precious.doBduLogIn(bmtCallback);
    }

    private void setAuthTokens(final String cookieStr) {
        if (cookieStr == null) return;

        // Cookies come as name=value pairs separated by semicolons; the split limit of 2 keeps any
        // '=' inside a value, so "magic_link=a=b" gives "a=b".
        final String[] cookies = cookieStr.split(";");
        String magicLink = null;
        for (String cookie : cookies) {
            final String[] strs = cookie.split("=", 2);
            final String key = strs[0].trim();
            final String val = strs.length > 1 ? strs[1].trim() : "";

            if ("magic_link".equals(key)) {
                magicLink = val;
            }
        }
        // Stores null when there is no magic_link cookie; if the name appears more than once, the
        // last value wins.
        AwlApplication.bondComponent.getSessionManager().setBduLoginMagicLink(magicLink);
    }

    public interface LoginResponder {
        void onLoginSuceeded();
        void onLoginFailed();
    }
}
