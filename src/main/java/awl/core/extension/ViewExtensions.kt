/*
 * Toggles a view between VISIBLE and a caller-chosen hidden state, GONE by default.
 */
package awl.core.extension

import android.view.View

fun View.awlSetVisible(isVisible : Boolean, nonVisibility: Int = View.GONE) {
    visibility = when(isVisible) {
        true -> View.VISIBLE
        else -> nonVisibility
    }
}
