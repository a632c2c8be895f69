/*
 * Root frame of the main activity content. It sends focus moves to the FocusSearch delegate and
 * returns its result unchanged. With a screen reader on, moving up from a content item asks
 * MainActivity to show the global header. Moving up from a search list item toward the search
 * field renames this layout to sv_main and pulls focus and accessibility focus onto it. Both cases
 * change this layout's own id.
 */
package axis.androidtv.sdk.app.home.navigation

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import axis.android.sdk.common.log.AxisLogger
import axis.androidtv.sdk.app.MainActivity
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer
import axis.androidtv.sdk.app.utils.accessibilityFocus
import axis.androidtv.sdk.app.utils.isScreenReaderOn

open class MainActivityFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle),
    FocusSearch by FocusSearchImpl(logTag = "FocusMain"),
    FocusSearchSuper {

    /**
     * Lets code that holds this view as FocusSearchSuper reach FrameLayout's own search, which the
     * override below replaces.
     */
    override fun focusSearchSuper(focused: View?, direction: Int): View? =
        super.focusSearch(focused, direction)

    /**
     * The delegate's candidate is returned as is, even when one of the cases below also acts.
     */
    override fun focusSearch(focused: View?, direction: Int): View? {
        val newFocused = focusSearch(this, focused, direction)
        AxisLogger.instance().i(
            "FocusMain",
            "ViewGroup.focusSearch: ${direction.asFocusDirection()} focused: ${focused.asTag()} newFocused: ${newFocused.asTag()}"
        )

        //show the global header (navigation bar) when focus moves up from the movie / series items
        if (showGlobalHeader(newFocused, focused, direction)) {
            // Reassigns this layout's own id, and the new id stays until another branch changes
            // it.
            id = R.id.tab_btn
            (context as MainActivity).showGlobalHeader()
        }

        //keep the focus in this layout when moving up from a list item to the search field
        if (searchFragmentHandleFocusUp(newFocused, focused, direction)) {
            //Lets clear the focus
            focused?.clearFocus()
            // The old focus is cleared first so this layout, renamed to sv_main, can take focus
            // and then accessibility focus.
            id = R.id.sv_main
            requestFocus()
            accessibilityFocus(this)
        }

        return newFocused
    }

    /**
     * The new candidate does not affect the result; only the source view and the UP direction
     * matter.
     */
    private fun showGlobalHeader(newFocused: View?, focused: View?, direction: Int): Boolean {
        //focus leaves a container_layout or CustomImageContainer upwards
        return context.isScreenReaderOn() &&
                (focused is CustomImageContainer || focused?.id  == R.id.container_layout)
                && (direction == View.FOCUS_UP)
    }

    /**
     * True only with the screen reader on, moving up from standard_list_item_layout toward
     * search_src_text or sv_main.
     */
    private fun searchFragmentHandleFocusUp(
        newFocused: View?,
        focused: View?,
        direction: Int
    ): Boolean = context.isScreenReaderOn()
            && direction == View.FOCUS_UP
            && focused?.id == R.id.standard_list_item_layout
            && (newFocused?.id == R.id.search_src_text || newFocused?.id == R.id.sv_main)


    override fun onRequestFocusInDescendants(
        direction: Int,
        previouslyFocusedRect: Rect?
    ): Boolean {
        // Names FrameLayout explicitly, so its implementation of the descendant focus request
        // runs; the override only forwards to it.
        return super<FrameLayout>.onRequestFocusInDescendants(direction, previouslyFocusedRect)
    }
}
