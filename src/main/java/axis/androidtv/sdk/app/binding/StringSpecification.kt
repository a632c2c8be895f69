package axis.androidtv.sdk.app.binding

import android.content.Context
import android.widget.TextView
import axis.android.sdk.common.extension.asVisibility

/**
 * Sets text to the views through binding adapters. Also makes the view visible if there is a
 * string to be displayed and hides it if there is none. By this way, view owner gets rid of
 * setting visibility.
 */
sealed class StringSpecification {
    abstract fun getText(context: Context): String?

    fun setTextAndVisibilityTo(view: TextView) {
        val context = view.context
        view.text = getText(context)
        // Visibility follows the text actually set on the view, so an empty string hides the view
        // rather than leaving a blank one.
        view.visibility = (!view.text.isNullOrEmpty()).asVisibility()
    }
}
