package awl.application.util

import android.annotation.SuppressLint
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import awl.application.MainActivity
import awl.application.R
import bond.precious.Precious
import bond.precious.callback.jwt.JwtRefreshCallback
import bond.precious.model.jwt.SimpleJwt
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PurchaseFlowWebView : Hilt_PurchaseFlowWebView() {

    private lateinit var url: String
    private var accountUpgraded = false

    @Inject
    lateinit var precious: Precious

    /** Back button can be disabled if the back event is triggered when user is not redirected to APP */
    private var backButtonEnabled = true

    /**
     * Inner class for web view JavaScript interface which has methods
     * that can be invoked from Purchase page's JS.
     */
    inner class WebAppInterface {

        // Must be named <refreshToken>
        @JavascriptInterface
        fun refreshToken() {
            backButtonEnabled = false
            accountUpgraded = true
            // Once upgraded, disable the back button to make sure user is redirected to APP
            val jwtCallback = object : JwtRefreshCallback {
                override fun onRequestSuccess(response: SimpleJwt) {
                    backButtonEnabled = true
                }

                override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {
                    showToast(resources.getString(R.string.purchase_flow_jwt_refresh_fail_error))
                    backButtonEnabled = true
                }
            }
            precious.doJwtRefresh(jwtCallback)
        }

        // Must be named <backToBrand>
        @JavascriptInterface
        fun backToBrand() {
            onBackPressed()
        }
    }

    /**
     * On activity create method.
     *
     * @param savedInstanceState Saved data
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.redirection_web_view)
        intent.extras?.let { bundle ->
            url = bundle.getString("EXTRA_SCREEN_TITLE").toString()
        }

        // Include additional information in url so page knows where it's redirecting from
        url = url.plus("&service=${brandConfiguration.getAccountManagementService()}")

        configureWebView()
    }

    override fun getFragmentContainerResId(): Int = 0

    /**
     * Configure and initialize webview
     */
    @SuppressLint("JavascriptInterface")
    private fun configureWebView() {
        val webView = findViewById<WebView>(R.id.web_view)
        webView.settings.apply {
            loadsImagesAutomatically = true
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            webView.addJavascriptInterface(WebAppInterface(), "Android")
        }
        webView.webViewClient = WebViewClient()
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dismissNetworkProgressDialog()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showNetworkProgressDialog(true)
            }
        }
        webView.loadUrl(url)
    }

    override fun onBackPressed() {
        when {
            backButtonEnabled && accountUpgraded -> {
                activityNavigation.navigateTo(
                    MainActivity::class.java,
                    FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
                )
                finishAffinity()
            }
            backButtonEnabled -> super.onBackPressed()
        }
    }
}
