/*
 * A LinearLayout that delegates FocusSearch to a remembering FocusSearchImpl logging under
 * "FocusLL". It does not override focusSearch, so the framework's two-argument search stays
 * LinearLayout's own. The delegate is reachable only through the FocusSearch interface.
 */
package axis.androidtv.sdk.app.home.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import axis.android.sdk.common.log.AxisLogger

class FocusHandleLinearLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), FocusSearch by FocusSearchImpl(rememberFocus = true, logTag = "FocusLL"), FocusSearchSuper {

    override fun focusSearchSuper(focused: View?, direction: Int): View? {
        // Runs LinearLayout's stock search and logs the result for comparison with the delegated
        // path.
        val newFocused = super.focusSearch(focused, direction)
        AxisLogger.instance().i("FocusLL", "ViewGroup.focusSearchSuper: ${direction.asFocusDirection()} focused: ${focused.asTag()} newFocused: ${newFocused.asTag()}")
        return newFocused
    }
}
