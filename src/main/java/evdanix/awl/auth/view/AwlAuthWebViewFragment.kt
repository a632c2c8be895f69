/*
 * Shows a URL from the shared auth view model in a WebView. Each non-null urlForWebView value
 * reconfigures the WebView and loads the URL. Tearing down the view clears the WebView's cache and
 * form data.
 */
package evdanix.awl.auth.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient

import evdanix.awl.auth.databinding.AwlAuthFragmentWebviewBinding
import evdanix.awl.auth.viewmodel.AwlAuthViewModel

class AwlAuthWebViewFragment : BaseAwlAuthFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before that call.
     */
    private lateinit var binding: AwlAuthFragmentWebviewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AwlAuthFragmentWebviewBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // navigationViewModel must be an AwlAuthViewModel, or the cast below throws.
        super.onViewCreated(view, savedInstanceState)
        (navigationViewModel as AwlAuthViewModel).urlForWebView
            .observe(viewLifecycleOwner) { url ->
                url?.let {
                    // Null URLs are ignored.
                    showHideWebView(url)
                }
            }
    }

    private fun showHideWebView(url: String) {
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        binding.webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        with(binding.webView) {
            // With false, only the in-memory cache is cleared and the disk cache files stay.
            clearCache(false)
            clearFormData()
        }
    }

}
