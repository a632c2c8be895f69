/*
 * RecyclerView for D-pad navigation that first runs the default key dispatch and then steers focus
 * itself. It asks FocusFinder for the next view, scrolls toward it and requests focus there. It
 * remembers the last focused descendant for getFocusedView and reports center or enter presses to
 * the optional DPadSelectionListener as an adapter position.
 */
package axis.android.sdk.uicomponents.mdk.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.FocusFinder
import android.view.KeyEvent
import android.view.View
import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView

class MdkRecyclerViewTv : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private var listener: DPadSelectionListener? = null

    fun setDpadSelectionListener(listener: DPadSelectionListener?) {
        this.listener = listener
    }

    /**
     * Runs from init, after the RecyclerView constructor, so it only affects a layout manager that
     * already exists by then, such as one created from layout attributes.
     */
    private fun initialize() {
        layoutManager?.run {
            isItemPrefetchEnabled = false
        }
    }

    private var focusedView: View? = null

    init {
        initialize()
    }

    fun getFocusedView(): View? {
        return focusedView
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The default result survives only when no child has focus, or on key-down for keys not
        // matched below; key-up always returns false.
        var handled = super.dispatchKeyEvent(event)
        val currentFocused = focusedChild
        when {
            currentFocused != null -> {
                when (event.action) {
                    KeyEvent.ACTION_UP -> handled = false
                    else -> when (event.keyCode) {
                        // Left and right are consumed even when no next view exists, so the list
                        // keeps focus on horizontal moves.
                        KeyEvent.KEYCODE_DPAD_LEFT -> {
                            findNextFocus(currentFocused, FOCUS_LEFT)
                            handled = true
                        }
                        KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            findNextFocus(currentFocused, FOCUS_RIGHT)
                            handled = true
                        }
                        // Up and down consume the event only when a next view was found; otherwise
                        // false lets a parent move focus out of the list.
                        KeyEvent.KEYCODE_DPAD_UP -> {
                            findNextFocus(currentFocused, FOCUS_UP)?.let {
                                return true
                            }
                            handled = false
                        }
                        KeyEvent.KEYCODE_DPAD_DOWN -> {
                            findNextFocus(currentFocused, FOCUS_DOWN)?.let {
                                return true
                            }
                            handled = false
                        }
                        KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                            listener?.onDpadSelection(getChildAdapterPosition(currentFocused))
                            handled = true
                        }
                    }
                }
            }
        }
        return handled
    }

    private fun findNextFocus(focusView: View, action: Int): View? {
        val nextFocus = FocusFinder.getInstance().findNextFocus(this, focusView, action)
        var focusedChildPosition = getChildAdapterPosition(focusedChild)
        // Right targets the next adapter position and every other direction the previous one, e.g.
        // a focused item at 5 scrolls to 6 on right and to 4 otherwise.
        if (action == FOCUS_RIGHT) focusedChildPosition++ else focusedChildPosition--
        scrollToPosition(focusedChildPosition)
        nextFocus?.also {
            // Only views inside this list are remembered, but focus is requested on any view
            // found.
            if (isDescendant(it)) {
                focusedView = it
            }
            it.requestFocus()
        }
        return nextFocus
    }

    /**
     * Walks the parent chain recursively: reaching this list gives true, and a parent that is not
     * a View, or no parent, gives false.
     */
    private fun isDescendant(view: View): Boolean {
        val parent: ViewParent? = view.parent
        return when {
            parent === this -> true
            parent is View -> isDescendant(parent)
            else -> false
        }
    }
}
