/*
 * Gives a ViewGroup directional focus search that asks the group's inherited search, through
 * FocusSearchSuper, for the next view and steps past hidden descendants. Each search compares
 * whether the focused view is inside the group before and after, so a move out of the group can be
 * detected. A per-direction flag can cancel that outward move by returning null. With
 * rememberFocus on, searches record the last descendant inside the group, and
 * onRequestFocusInDescendants hands focus back to it.
 */
package axis.androidtv.sdk.app.home.navigation

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import axis.android.sdk.common.log.AxisLogger

/**
 * Per-direction flags block focus only when it would leave this group; rememberFocus records the
 * last focused descendant for later restore.
 */
class FocusSearchImpl constructor(
        private val blockFocusDirectionDown: Boolean = false,
        private val blockFocusDirectionUp: Boolean = false,
        private val blockFocusDirectionLeft: Boolean = false,
        private val blockFocusDirectionRight: Boolean = false,
        private val rememberFocus: Boolean = false,
        private val logTag: String = "FocusSearchImpl"
) : FocusSearch {
    private val focusRememberImpl = FocusRememberImpl(logTag)

    override fun setLastFocusedView(v: View?) {
        focusRememberImpl.setLastFocusedView(v)
    }

    override fun getLastFocusedView(v: View?): View? {
        return focusRememberImpl.getLastFocusedView(v)
    }

    override fun focusSearch(vg: ViewGroup, focused: View?, direction: Int): View? {
        // A null focused view never matches a child, so a search starting from nothing is never
        // treated as leaving.
        val isMyChildBeforeSearch = vg.isViewMyChild(focused)

        val newFocused = vg.findVisibleFocusable(focused, direction)

        val isMyChildAfterSearch = vg.isViewMyChild(newFocused)

        val isFocusLeaving =  isMyChildBeforeSearch && !isMyChildAfterSearch
        AxisLogger.instance().i(logTag, "focusSearch direction ${direction.asFocusDirection()} from: ${vg.asTag()}")
        AxisLogger.instance().i(logTag, "focusSearch focused: ${focused.asTag()} newFocused: ${newFocused.asTag()}")


        // If the result stays inside, the new target is recorded; otherwise the view being left is
        // recorded, so coming back restores the last inside view.
        if (rememberFocus) {
            if (isMyChildAfterSearch) {
                setLastFocusedView(newFocused)
            }
            if (!isMyChildAfterSearch) {
                setLastFocusedView(focused)
            }
        }
        // Blocking applies only when focus goes from inside to outside; for example, LEFT from a
        // child to an outside view with blockFocusDirectionLeft set returns null.
        if (isFocusLeaving) {
            if (direction == View.FOCUS_LEFT && blockFocusDirectionLeft) {
                return null
            }
            if (direction == View.FOCUS_RIGHT && blockFocusDirectionRight) {
                return null
            }
            if (direction == View.FOCUS_UP && blockFocusDirectionUp) {
                return null
            }
            if (direction == View.FOCUS_DOWN && blockFocusDirectionDown) {
                return null
            }
        }

        return newFocused
    }

    override fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        AxisLogger.instance().i(logTag, "ViewGroup.onRequestFocusInDescendants")
        // Returns false when no view is remembered.
        var lastFocused = getLastFocusedView(null)
        return lastFocused?.requestFocus(direction, previouslyFocusedRect) ?: false
    }

    /**
     * Depth-first identity check through every nested ViewGroup, run several times per search.
     */
    private fun ViewGroup.isViewMyChild(v:View?): Boolean {
        for (i in 0 until childCount) {
            val children = getChildAt(i)
            if (v === children) {
                return true
            }
            if (children is ViewGroup) {
                if (children.isViewMyChild(v)) {
                    return true
                }
            }
        }
        return false
    }

    private fun ViewGroup.findVisibleFocusable(focused: View?, direction: Int): View? {
        // Keeps searching while the candidate is an own hidden child, until it stops changing
        var result = focused
        while (true) {
            // A group that is not a FocusSearchSuper yields null, which takes the outside branch
            // and returns null.
            val next = if (this is FocusSearchSuper) focusSearchSuper(result, direction) else null
            if (isViewMyChild(next)) {
                // Getting back the same view means there is no further candidate, so the search
                // stops there.
                return if (next === result) {
                    result
                } else {
                    if (next?.isShown ?: false) {
                        next
                    } else {
                        // A hidden child is searched past in the same direction: shown A, hidden
                        // B, shown C returns C.
                        result = next
                        continue
                    }
                }
            } else {
                // A target outside the group may be redirected to the view its container
                // remembers.
                return next?.findMySiblingWhichWasFocusedBefore()
            }
        }
    }

    private fun View.findMySiblingWhichWasFocusedBefore(): View? {
        AxisLogger.instance().i(logTag, "findMySiblingWhichWasFocusedBefore this: ${this.asTag()} parent: ${(parent as? View)?.asTag()}")
        // The parent is checked before the grandparent, and the parent view is passed to
        // getLastFocusedView.
        val siblingFocusRemember = ((parent as? FocusRemember)
                ?: (parent.parent as? FocusRemember))
        siblingFocusRemember?.let {
            (it.getLastFocusedView(parent as? View))?.let { return it }
        }
        // With no remembered view, the found target is kept.
        return this
    }

}
