/*
 * Builds label text that ends in an inline chevron image.
 */
package awl.application.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import awl.application.R

class StringUtil {
    companion object {
        /**
         * Returns Spannable String with chevron at the end
         */
        fun getSpannableString(context: Context, text: String): CharSequence? {
            // The non-breaking space keeps the chevron on the last word's line, and the final
            // space is the character the image draws over.
            val ssb = SpannableStringBuilder("$text\u00a0 ")
            val length = ssb.length
            val chevronDrawable = ImageSpan(context, R.drawable.ic_brand_chevron_right, ImageSpan.ALIGN_BASELINE)
            // Covers only the last character: "Next" becomes 6 characters, so the span runs from 5
            // to 6.
            ssb.setSpan(
                chevronDrawable,
                length - 1,
                length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            return ssb
        }
    }
}
