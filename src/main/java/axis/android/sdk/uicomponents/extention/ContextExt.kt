/*
 * Kotlin extensions on Context that turn a color resource into a color int and a dimension
 * resource into whole pixels.
 */
package axis.android.sdk.uicomponents.extention

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

fun Context.getColorFromRes(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

fun Context.getDimensionPx(@DimenRes dimenRes: Int): Int {
    return resources.getDimensionPixelSize(dimenRes)
}
