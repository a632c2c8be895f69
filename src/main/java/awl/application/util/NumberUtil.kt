/*
 * Converts a density-independent length into whole pixels using the display density.
 */
package awl.application.util

import android.content.res.Resources
import android.util.TypedValue

/**
 * Return dp to px
 */
fun Float.dpToPx(resources: Resources): Int {
    // toInt truncates, so 1.5dp at density 1.5 gives 2.25 and then 2 px.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        resources.displayMetrics
    ).toInt()
}
