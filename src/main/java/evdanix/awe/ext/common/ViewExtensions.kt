/*
 * Shows a view, or hides it with GONE unless another visibility is given.
 */
package evdanix.awe.ext.common

import android.view.View

fun View.awlSetVisible(isVisible: Boolean, nonVisibility: Int = View.GONE) {
    visibility = if (isVisible) View.VISIBLE else nonVisibility
}
