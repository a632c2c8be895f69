/*
 * Stores one last-focused view and answers recall requests in order: first the view's parent when
 * that parent also remembers focus, then the stored view, then the first focusable child. The
 * parent is asked with itself as the argument, so when ancestors answer the same way the lookup
 * climbs upward and the highest non-null answer wins.
 */
package axis.androidtv.sdk.app.home.navigation

import android.view.View
import android.view.ViewGroup
import axis.android.sdk.common.log.AxisLogger
import axis.androidtv.sdk.app.extension.getFirstFocusableChild
/** Default last focused view remembrance */
open class FocusRememberImpl(private val logTag: String = "FocusRememberImpl"): FocusRemember {

    /** just last view remember */
    private var aLastFocusedView: View? = null

    override fun getLastFocusedView(v: View?): View? {
        // A remembering parent is asked first, passing the parent itself
        val parentRemember = v?.parent as? FocusRemember
        // For example, if the parent returns a remembered child, that child is returned even when
        // this instance holds a different view.
        val parentLastFocused = parentRemember?.getLastFocusedView(v?.parent as? View)
        val ret: View? =
                if (parentLastFocused != null) {
                    parentLastFocused
                } else {
                    // The child fallback applies only when v is a ViewGroup; for a plain view with
                    // nothing stored the result is null.
                    aLastFocusedView ?: (v as? ViewGroup)?.let { it.getFirstFocusableChild() }
                }

        AxisLogger.instance().i(logTag, "getLastFocusedView this: ${v.asTag()} ret: ${ret.asTag()}")
        return ret
    }

    override fun setLastFocusedView(v: View?) {
        AxisLogger.instance().i(logTag, "setLastFocusedView view: ${v.asTag()} previously was: ${aLastFocusedView.asTag()}")
        // Passing null clears the memory, so the next recall falls back to the first focusable
        // child.
        aLastFocusedView = v
    }

}
