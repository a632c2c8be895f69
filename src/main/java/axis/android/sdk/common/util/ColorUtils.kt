/*
 * Resolves a color resource to its packed int value through ContextCompat.
 */
package axis.android.sdk.common.util

import android.content.Context

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.getColorCompat(@ColorRes colorResId: Int): Int {
    return ContextCompat.getColor(this, colorResId)
}
