/*
 * Shows or hides a View from one boolean, with a choice of hidden mode.
 */
package evdanix.awl.ui.core

import android.view.View
import androidx.annotation.MainThread

@MainThread
@Suppress("MemberVisibilityCanBePrivate")
fun View.awlSetVisible(isVisible: Boolean, nonVisibility: Int = View.GONE) {
    visibility = if (isVisible) {
        View.VISIBLE
    } else {
        // Pass View.INVISIBLE to keep the view's layout space while hidden.
        nonVisibility
    }
}
