/*
 * Clickable text span that opens the terms and conditions link in a browser, handled the same way
 * as the privacy span.
 */
package evdanix.awl.auth.view

import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import evdanix.awl.auth.R
import evdanix.awl.auth.viewmodel.CorporateLinksData
import evdanix.awl.ui.core.BrowserUtil

class TermsOfUseSpan(private val corporateLinks: CorporateLinksData, private val fragment: AwlAuthCreateAccountEnterEmailFragment) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        corporateLinks.termsAndConditions?.let {
            if (!BrowserUtil.openBrowser(Uri.parse(it.url), fragment.requireActivity())) {
                Log.e(AwlAuthCreateAccountEnterEmailFragment.TAG, "Unable to open url in browser")
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Setting the color after super overrides the link color the base span assigns, while its
        // underline stays; requireContext throws if the fragment is detached.
        ds.color = fragment.requireContext().getColor(R.color.disclaimer_text_color)
    }

}
