/*
 * Exposes a group's inherited focus search for a helper to call.
 */
package axis.androidtv.sdk.app.home.navigation

import android.view.View

interface FocusSearchSuper {
    fun focusSearchSuper(focused: View?, direction: Int): View?
}
