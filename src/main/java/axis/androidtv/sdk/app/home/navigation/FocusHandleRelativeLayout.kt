/*
 * A RelativeLayout that delegates FocusSearch to a remembering FocusSearchImpl, with every search
 * logged under "FocusRL". The framework's focusSearch is routed into the delegate, with this
 * layout passed in. focusSearchSuper still exposes the stock RelativeLayout search.
 */
package axis.androidtv.sdk.app.home.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import axis.android.sdk.common.log.AxisLogger

class FocusHandleRelativeLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle), FocusSearch by FocusSearchImpl(rememberFocus = true, logTag = "FocusRL"), FocusSearchSuper {

    override fun focusSearch(focused: View?, direction: Int): View? {
        // Uses the delegate's overload that takes the layout, so the platform override is not
        // re-entered.
        val newFocused = focusSearch(this, focused, direction)
        AxisLogger.instance().i("FocusRL", "ViewGroup.focusSearch: ${direction.asFocusDirection()} focused: ${focused.asTag()} newFocused: ${newFocused.asTag()}")
        return newFocused
    }

    override fun focusSearchSuper(focused: View?, direction: Int): View? {
        // super bypasses the override above and runs RelativeLayout's own search.
        val newFocused = super.focusSearch(focused, direction)
        AxisLogger.instance().i("FocusRL", "ViewGroup.focusSearchSuper: ${direction.asFocusDirection()} focused: ${focused.asTag()} newFocused: ${newFocused.asTag()}")
        return newFocused
    }
}
