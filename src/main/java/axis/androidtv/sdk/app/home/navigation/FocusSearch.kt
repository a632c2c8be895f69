package axis.androidtv.sdk.app.home.navigation

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/** Focus search interface for view groups that customise focus search */
interface FocusSearch: FocusRemember {

    /**
     * vg is the view group doing the search, passed in because a delegated implementation holds no
     * reference to it.
     */
    fun focusSearch(vg: ViewGroup, focused: View?, direction: Int): View?

    fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: Rect?): Boolean
}
