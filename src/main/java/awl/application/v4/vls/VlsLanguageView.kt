/*
 * Shows a language name from a string resource, optionally followed by a localized "original"
 * label in parentheses.
 */
package awl.application.v4.vls

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import awl.application.R

class VlsLanguageView(context: Context, attrs: AttributeSet)
    : SelectableLanguageView(context, attrs) {

    fun setLanguage(@StringRes resId: Int, isOriginal: Boolean = false) {
        if (!isOriginal) {
            super.setLanguage(resId)
        } else {
            // Produces "<language> (<original label>)" from two resources; the non-original branch
            // passes the resource id straight to the parent instead.
            super.setLanguage(resources.getString(resId) + " " +
                    "(${resources.getString(R.string.show_page_lang_original)})")
        }
    }

}
