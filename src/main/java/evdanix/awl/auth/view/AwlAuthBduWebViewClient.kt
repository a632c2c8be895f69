/*
 * Watches a WebView sign-in flow for the page that marks success. When a page whose URL contains
 * successUrl finishes, the cookies for that URL are read, the magic_link value is stored on
 * bondApiAuthManager, and onLoginSucceeded is called. The redirected flag is shared with
 * onReceivedError, so success is reported once and errors that arrive after it are not reported.
 */
package evdanix.awl.auth.view

import android.app.Activity
import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import bond.core.BondApiAuthManager

import evdanix.awl.core.application.AppData

class AwlAuthBduWebViewClient(
    var activity: Activity,
    private var successUrl: String,
    var context: Context,
    private var loginResponder: LoginResponder,
    var bondApiAuthManager: BondApiAuthManager,
    var appData: AppData
) : WebViewClient() {

    interface LoginResponder {
        fun onLoginSucceeded()
        fun onLoginFailed(error: WebResourceError?)
    }

    /**
     * Never reset, so one client instance reports at most one success.
     */
    private var redirected = false

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onPageFinished(view: WebView?, url: String) {
        // A substring match, so the success URL followed by a query string still counts.
        if (url.contains(successUrl)) {
            if (!redirected) {
                // Tokens are stored before the responder is told, so its callback can already use
                // them.
                setAuthTokens(CookieManager.getInstance().getCookie(url))
                redirected = true
                loginResponder.onLoginSucceeded()
            }
        }
        super.onPageFinished(view, url)
    }

    private fun setAuthTokens(cookies: String?) {
        cookies ?: return

        var accessToken: String? = null
        val cookieList = cookies.split(";")
        for (cookie in cookieList) {
            // Splitting with limit 2 keeps any '=' inside the value: "magic_link=ab=" gives "ab=".
            // If magic_link appears twice, the last value wins.
            val tokens = cookie.split("=", limit = 2)
            val tokenKey = tokens[0].trim()
            val tokenValue = tokens.getOrElse(1) { "" }.trim()
            when (tokenKey) {
                "magic_link" -> accessToken = tokenValue
            }
        }
        // Without a magic_link cookie null is stored, so the magic-link login reports an error.
        bondApiAuthManager.bduLoginMagicLink = accessToken
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Only main frame errors before success are passed on as a failure.
        if (request?.isForMainFrame == true && !redirected) {
            loginResponder.onLoginFailed(error)
        }
    }
}
