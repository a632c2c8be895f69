/*
 * A ConstraintLayout whose focus search is delegated to a FocusSearchImpl created with focus
 * remembering on, with every search logged under "FocusCL". focusSearch routes through the
 * delegate and passes this layout in. focusSearchSuper exposes the stock ConstraintLayout search
 * to callers that hold the layout as FocusSearchSuper.
 */
package axis.androidtv.sdk.app.home.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import axis.android.sdk.common.log.AxisLogger

class FocusHandleConstraintLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), FocusSearch by FocusSearchImpl(rememberFocus = true, logTag = "FocusCL"), FocusSearchSuper {

    override fun focusSearch(focused: View?, direction: Int): View? {
        // Calls the delegate's three-argument overload, not the platform method, so this override
        // does not call itself.
        val newFocused = focusSearch(this, focused, direction)
        AxisLogger.instance().i("FocusCL", "ViewGroup.focusSearch: ${direction.asFocusDirection()} focused: ${focused.asTag()} newFocused: ${newFocused.asTag()}")
        return newFocused
    }

    override fun focusSearchSuper(focused: View?, direction: Int): View? {
        // super reaches ConstraintLayout's own search and bypasses the override above.
        val newFocused = super.focusSearch(focused, direction)
        AxisLogger.instance().i("FocusCL", "ViewGroup.focusSearchSuper: ${direction.asFocusDirection()} focused: ${focused.asTag()} newFocused: ${newFocused.asTag()}")
        return newFocused
    }


}
