/*
 * RecyclerView that steers DPAD focus itself with FocusFinder and records the view it moves focus
 * to in focusedView. That record is used by resetChildFocus to bring focus back to a child with
 * the same tag. A Scroller drives horizontal scrolling through computeScroll. Outside callers can
 * watch every key event and supply a control-down callback.
 */
package axis.androidtv.sdk.app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.FocusFinder
import android.view.KeyEvent
import android.view.View
import android.widget.Scroller
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.home.navigation.FocusRemember
import axis.androidtv.sdk.app.home.navigation.FocusRememberImpl

class CustomRecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.recyclerViewStyle
) : BaseCustomRecyclerView(context, attrs, defStyle),
    FocusRemember by FocusRememberImpl("FocusCustomRecycler") {

    /**
     * getFocusedView and setFocusedView below read and write this field instead of the delegated
     * FocusRemember implementation.
     */
    private var focusedView: View? = null
    private var keyEventListener: ((KeyEvent) -> Any?)? = null
    private var lastX: Int = 0
    private var onControlDownUp: (() -> Any?)? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private val mScroller = Scroller(context)

    override fun computeScroll() {
        super.computeScroll()

        // Scrolls by the difference since the last frame. For example, lastX 0 and currX 30 gives
        // scrollBy(-30, 0). postInvalidate keeps frames coming until the scroller finishes.
        if (mScroller.computeScrollOffset()) {
            scrollBy(lastX - mScroller.currX, 0)
            lastX = mScroller.currX
            postInvalidate()
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The listener sees every event, key-up included, before any dispatch.
        keyEventListener?.invoke(event)
        val handled = super.dispatchKeyEvent(event)
        // With no focused child, super's result is returned unchanged.
        val focusedView = focusedChild ?: return handled

        if (event.action == KeyEvent.ACTION_UP) {
            return false
        }

        when (event.keyCode) {
            // Up and down return true only when a target is found inside this view. When none is
            // found, false lets the parent move focus elsewhere. Left and right always return
            // true, so horizontal focus never leaves this view here.
            KeyEvent.KEYCODE_DPAD_UP -> {
                val nextFocus = requestNextFocus(focusedView, View.FOCUS_UP)
                return nextFocus?.let { true } ?: false
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                val nextFocus = requestNextFocus(focusedView, View.FOCUS_DOWN)
                return nextFocus?.let { true } ?: false
            }
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                requestNextFocus(focusedView, View.FOCUS_LEFT)
                return true
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                requestNextFocus(focusedView, View.FOCUS_RIGHT)
                return true
            }
        }
        return handled
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scrollListener?.let { addOnScrollListener(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scrollListener?.let { removeOnScrollListener(it) }
    }

    override fun getFocusedView(): View? {
        return focusedView
    }

    override fun setFocusedView(focusedView: View) {
        this.focusedView = focusedView
    }

    fun setOnControlDownUp(onControlDownUp: () -> Any?) {
        this.onControlDownUp = onControlDownUp
    }

    fun setKeyEventListener(listener: (KeyEvent) -> Any?) {
        this.keyEventListener = listener
    }

    /**
     * Only attached children are searched for a tag equal to the remembered view's tag. If there
     * is no match or no remembered tag, focus goes to the first child, if any.
     */
    fun resetChildFocus() {
        var handledFilterFocus = false
        if (focusedView != null && focusedView?.tag != null) {
            val tag = focusedView?.tag

            children.firstOrNull { it.tag == tag }?.let {
                it.requestFocusFromTouch()
                focusedView = it
                handledFilterFocus = true
            }
        }

        if (!handledFilterFocus) {
            getChildAt(0)?.requestFocus()
        }
    }

    /**
     * Returns the callback's result, or null if none was set.
     */
    fun performControlDown(): Any? = onControlDownUp?.invoke()

    /**
     * The search root is this view, so only descendants can be found. A found view becomes
     * focusedView before it takes focus.
     */
    private fun requestNextFocus(focusView: View, direction: Int): View? {
        return FocusFinder.getInstance().findNextFocus(this, focusView, direction)?.also {
            focusedView = it
            it.requestFocus()
        }
    }
}
