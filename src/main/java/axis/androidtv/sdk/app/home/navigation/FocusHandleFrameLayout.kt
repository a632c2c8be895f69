/*
 * A FrameLayout that hands its focus search to the delegated FocusSearch, passing itself as the
 * container. Each result is logged with the direction and the tags of the old and new focus.
 * focusSearchSuper keeps the FrameLayout's built-in search reachable.
 */
package axis.androidtv.sdk.app.home.navigation

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import axis.android.sdk.common.log.AxisLogger

open class FocusHandleFrameLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle), FocusSearch by FocusSearchImpl(), FocusSearchSuper {

    override fun focusSearch(focused: View?, direction: Int): View? {
        val newFocused = focusSearch(this, focused, direction)
        AxisLogger.instance()
                .i("FocusMain", "ViewGroup.focusSearch: ${direction.asFocusDirection()} focused: ${focused.asTag()} newFocused: ${newFocused.asTag()}")
        return newFocused
    }

    /**
     * Code outside the class cannot call super directly, so this method exposes the stock
     * ViewGroup focus search under its own name.
     */
    override fun focusSearchSuper(focused: View?, direction: Int): View? = super.focusSearch(focused, direction)

    override fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return super.onRequestFocusInDescendants(direction, previouslyFocusedRect)
    }
}
