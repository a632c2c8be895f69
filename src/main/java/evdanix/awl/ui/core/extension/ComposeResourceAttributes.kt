package evdanix.awl.ui.core.extension

import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.res.getFontOrThrow
import androidx.core.content.res.getIntegerOrThrow

/**
 * Android View Extensions
 */

/** Retrieves the value of a custom theme attribute by applying [block] to the styled attributes. */
inline fun <R> Resources.Theme.getAttribute(
    @AttrRes attr: Int,
    block: TypedArray.() -> R,
): R =
    obtainStyledAttributes(intArrayOf(attr)).run {
        // The result is computed before recycle(), so block must not return or keep the TypedArray
        // itself; if block throws, recycle() is skipped.
        block(this).also {
            recycle()
        }
    }

/** Returns the [Drawable] associated with the provided custom theme attribute. */
fun Resources.Theme.getDrawableAttribute(
    @AttrRes attr: Int,
): Drawable = getAttribute(attr) {
    // Index 0 is the single requested attribute; !! throws when the theme does not resolve it to a
    // drawable.
    getDrawable(
        0,
    )!!
}

/** Returns the dimension associated with the provided custom theme attribute. */
fun Resources.Theme.getDimensionAttribute(
    @AttrRes attr: Int,
    @Dimension defaultValue: Float = 0f,
): Float = getAttribute(attr) {
    // defaultValue is returned when the attribute is absent from the theme.
    getDimension(
        0,
        defaultValue,
    )
}

/** Returns the [String] associated with the provided custom theme attribute. */
fun Resources.Theme.getStringAttribute(
    @AttrRes attr: Int,
): String? = getAttribute(attr) {
    // Null when the attribute is unset.
    getString(
        0,
    )
}

/** Returns the color associated with the provided custom theme attribute. */
fun Resources.Theme.getColorAttribute(
    @AttrRes attr: Int,
    @ColorInt defaultValue: Int = 0,
): Int = getAttribute(attr) {
    getColor(
        0,
        defaultValue,
    )
}

/** Returns the font family associated with the provided custom theme attribute. */
fun Resources.Theme.getFontFamilyAttribute(
    @AttrRes attr: Int,
): Typeface = getAttribute(attr) {
    // Throws IllegalArgumentException when the theme does not define the attribute.
    getFontOrThrow(
        0,
    )
}

/** Returns the integer associated with the provided custom theme attribute. */
fun Resources.Theme.getIntegerAttribute(
    @AttrRes attr: Int,
): Int = getAttribute(attr) {
    // Throws the same way as the font variant when the attribute is undefined.
    getIntegerOrThrow(
        0,
    )
}

/**
 * Compose Theme Extensions
 */

@Composable
fun getDimensionAttribute(attr: Int, defaultValue: Float = 0f): Float =
    LocalContext.current.theme.getDimensionAttribute(attr, defaultValue)

@Composable
fun getStringAttribute(attr: Int): String? = LocalContext.current.theme.getStringAttribute(attr)

@Composable
fun getColorAttribute(attr: Int, defaultValue: Int = 0): Int =
    LocalContext.current.theme.getColorAttribute(attr, defaultValue)

@Composable
fun getDrawableAttribute(attr: Int): Drawable = LocalContext.current.theme.getDrawableAttribute(attr)

@Composable
fun getFontFamilyAttribute(attr: Int): Typeface = LocalContext.current.theme.getFontFamilyAttribute(attr)

@Composable
fun getIntegerAttribute(attr: Int): Int = LocalContext.current.theme.getIntegerAttribute(attr)
