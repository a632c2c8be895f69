package axis.androidtv.sdk.app.home.navigation

import android.view.View

/** Remembers the last focused view */
interface FocusRemember {

    /**
     * focus remember the last focused view
     */
    fun setLastFocusedView(v: View?)

    /**
     * focus recall the last focused view
     */
    fun getLastFocusedView(v: View?): View?
}
