/*
 * Shows a selected TV provider's sign-in page in a WebView and reports the outcome to the shared
 * view model and the application. When the view model publishes a provider, the fragment shows the
 * web view, installs AwlAuthBduWebViewClient with itself as LoginResponder, clears cookies and
 * loads the provider URL. The client then calls onLoginSucceeded or onLoginFailed. Success calls
 * doBduLogin, whose result comes back through bduLoginResponse and leads either to profile
 * processing or to an alert. The Application must implement IBDUWebViewFragmentBridge, because
 * login callbacks use it.
 */
package evdanix.awl.auth.view

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebView
import android.widget.Button
import android.widget.RelativeLayout
import evdanix.awl.analytics.AnalyticsHelper
import evdanix.awl.analytics.Tag.AnalyticsValues
import evdanix.awl.auth.R
import evdanix.awl.auth.util.ProfileHelper
import evdanix.awl.auth.viewmodel.AwlAuthViewModel
import evdanix.awl.core.util.ApiResponse

class AwlAuthBDUWebViewFragment : BaseAwlAuthFragment(), AwlAuthBduWebViewClient.LoginResponder {

    /**
     * The cast runs here so that applicationBridge is set before any login callback can use it. If
     * the Application does not implement the bridge, attaching throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The application context is expected to implement IBDUWebViewFragmentBridge.
        applicationBridge = context.applicationContext as? IBDUWebViewFragmentBridge ?: throw Exception(
            "FAILED: ${IBDUWebViewFragmentBridge::class.simpleName} is supposed to be implemented " +
                    "by ${Application::class.simpleName}."
        )
    }

    /**
     * Callbacks to the application. A failure passes text built from the WebResourceError code and
     * description, and success passes nothing.
     */
    interface IBDUWebViewFragmentBridge {

        fun doOnBDUFailedLogin(error: String)

        fun doOnBDUSuccessfulLogin()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.awl_auth_fragment_awl_auth_bdu_web_view, container, false)
        setFragmentTitleForAccessibility(R.string.awl_auth_bdu_provider_tvprovider)

        webView = view.findViewById(R.id.web_view)
        errorView = view.findViewById(R.id.error_content)
        successView = view.findViewById(R.id.success_container)
        retryButton = view.findViewById(R.id.login_retry_bt)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (navigationViewModel as AwlAuthViewModel).selectedBduInfo.observe(viewLifecycleOwner) {
            // LiveData delivers its latest value again to a new view's observer, so each view
            // recreation reloads the page from the start. A null selection makes both fields the
            // text "null".
            bduSelectedItemUrl = it?.url.toString()
            bduSelectedProviderName = it?.displayName.toString()
            initializeWebView()
        }

        (navigationViewModel as AwlAuthViewModel).bduLoginResponse.observe(viewLifecycleOwner) {
            // The error text depends on connectivity: with no network the user sees the network
            // error string, otherwise the generic one.
            when (it) {
                is ApiResponse.Success -> {
                    ProfileHelper.processProfiles(
                        profiles = it.data.profiles?.toCollection(ArrayList()),
                        activity = requireActivity(),
                        uriScheme = brandConfig.uriScheme
                    )
                    // This flag is set only after the profiles have been handed to ProfileHelper.
                    appData.hasFrontDoorLaunched = true
                }
                is ApiResponse.Error -> {
                    //show error
                    val message = if (!connectionUtils.isNetworkConnected()) {
                        R.string.awl_auth_signin_network_error
                    } else {
                        R.string.awl_auth_signin_something_went_wrong
                    }
                    showAlertDialog(
                        resources.getString(R.string.awl_auth_error),
                        resources.getString(message)
                    )
                }
            }
        }
    }

    /**
     * Restores the web view as the only visible panel. This runs on every provider selection and
     * on every retry tap.
     */
    private fun initializeWebView() {
        errorView?.visibility = View.GONE
        successView?.visibility = View.GONE
        webView?.apply {
            visibility = View.VISIBLE
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // A new client is built on each call, so it always sees the current bduSuccessUrl from
            // the view model.
            webViewClient = AwlAuthBduWebViewClient(
                requireActivity(),
                navigationViewModel.bduSuccessUrl,
                requireActivity(),
                this@AwlAuthBDUWebViewFragment,
                bondApiAuthManager,
                appData
            )
            // Cookies are removed before the load so the provider page does not pick up an earlier
            // session. The removal passes no callback, and flush then writes the cookie store to
            // storage.
            clearCookies()
            loadUrl(bduSelectedItemUrl)
        }

        // Analytics: Log BDU Screen Load Event
        logAnalytics(AnalyticsValues.SCREEN_LOAD)
    }

    private fun clearCookies() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }

    /**
     * The error may be null, and then the reported code and description read "null".
     */
    override fun onLoginFailed(error: WebResourceError?) {
        webView?.visibility = View.GONE
        successView?.visibility = View.GONE
        errorView?.visibility = View.VISIBLE
        // The retry listener is set again on each failure and reruns the whole setup, cookie
        // clearing included.
        retryButton?.setOnClickListener { initializeWebView() }
        applicationBridge.doOnBDUFailedLogin(
            error = ("FAILED: web page error code is: ${error?.errorCode}, " +
                        "description is: ${error?.description}")
        )
    }

    /**
     * doBduLogin's result arrives later through bduLoginResponse. The analytics event and the
     * bridge callback fire at once, without waiting for that result.
     */
    override fun onLoginSucceeded() {
        navigationViewModel.doBduLogin()
        // Push analytics auth event
        logAnalytics(AnalyticsValues.SIGNED_IN)
        applicationBridge.doOnBDUSuccessfulLogin()
    }

    /**
     * Only SCREEN_LOAD and SIGNED_IN are accepted. Any other event throws. Both events read
     * bduSelectedProviderName, which the selection observer must set first.
     */
    private fun logAnalytics(event: AnalyticsValues) {
        when (event) {
            AnalyticsValues.SCREEN_LOAD -> {
                AnalyticsHelper.Builder(event)
                    .addScreenName("${brandConfig.productScreenTag}:login:${AnalyticsValues.LOGIN_BDU.rawValue}")
                    .addScreenType(AnalyticsValues.LOGIN)
                    .addUserAuthMethod(AnalyticsValues.LOGIN_BDU)
                    .addUserAuthLocation("header")
                    .addScreenContentType("web page")
                    .addUserAuthBDU(bduSelectedProviderName)
                    .addDisplayLanguage(displayLanguage.value.toString())
                    .addPlaybackLanguage(playbackLanguage.value.toString()).build().pushEvent()
            }
            AnalyticsValues.SIGNED_IN -> {
                AnalyticsHelper.Builder(event)
                    .addUserAuthMethod(AnalyticsValues.LOGIN_BDU)
                    .addUserAuthBDU(bduSelectedProviderName)
                    .build().pushEvent()
            }
            else -> {
                throw RuntimeException("FATAL: $event is not handled in this class ${this::class.java}.")
            }
        }
    }

    override fun onDestroyView() {
        // The WebView is destroyed before its reference is dropped and before super runs, so it is
        // not left loading after the view is gone.
        webView?.destroy()
        webView = null
        errorView = null
        successView = null
        retryButton = null
        super.onDestroyView()
    }

    private var webView: WebView? = null

    private lateinit var applicationBridge: IBDUWebViewFragmentBridge

    private var errorView: RelativeLayout? = null

    private var successView: RelativeLayout? = null

    private var retryButton: Button? = null

    /**
     * Set only by the selection observer. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bduSelectedItemUrl: String

    private lateinit var bduSelectedProviderName: String
}
