/*
 * Styles a profile TextView by recolouring its GradientDrawable background and setting its text
 * colour, choosing the scheme from the app flavour ConfigUtil reports.
 * setProfileBackgroundAndTextColor hands off to one of three private per-flavour functions. Those
 * functions and the focused-state helper all end in updateProfileView, which does the recolouring.
 * The colour lookups map a profile's position to a palette colour, and getProfileHelloMessage
 * builds a greeting from string resources.
 */
@file:JvmName("ProfileUtils")

package axis.androidtv.sdk.app.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.annotation.ColorRes
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.common.util.getColorCompat
import axis.androidtv.sdk.app.R
import bell.util.ConfigUtil
import java.text.MessageFormat

fun TextView.setFocusedProfileBackgroundAndTextColor() {
    context.apply {
        updateProfileView(this@setFocusedProfileBackgroundAndTextColor, context.getColorCompat(R.color.app_white), R.color.app_dark_grey)
    }
}

/**
 * Crave is checked before Noovo. Any other flavour takes the CTV branch, which ignores
 * profileColor.
 */
fun TextView.setProfileBackgroundAndTextColor(isCurrentProfile: Boolean, profileColor: Int?, shouldHighlightCurrentProfile: Boolean) {
    when {
        ConfigUtil.isCrave() -> setCraveProfileBackgroundAndTextColor(this, profileColor)
        ConfigUtil.isNoovo() -> setNoovoProfileBackgroundAndTextColor(this, profileColor, isCurrentProfile, shouldHighlightCurrentProfile)
        else -> setCtvProfileBackgroundAndTextColor(this, isCurrentProfile)
    }
}

private fun setCtvProfileBackgroundAndTextColor(view: TextView, isCurrentProfile: Boolean) {
    // The current profile gets a red background with white text. Other profiles get grey with the
    // darker white.
    if(isCurrentProfile) {
        view.context.apply {
            updateProfileView(view, view.context.getColorCompat(R.color.app_red), R.color.app_white)
        }
    } else {
        view.context.apply {
            updateProfileView(view, view.context.getColorCompat(R.color.app_grey), R.color.app_white_dark)
        }
    }
}

private fun setCraveProfileBackgroundAndTextColor(view: TextView, profileColor: Int?) {
    updateProfileView(view, profileColor, R.color.app_white)

}

/**
 * Text is white only when highlighting is requested and this is the current profile. For example,
 * shouldHighlightCurrentProfile false with isCurrentProfile true gives dark grey.
 */
private fun setNoovoProfileBackgroundAndTextColor(view: TextView, profileColor: Int?, isCurrentProfile: Boolean, shouldHighlightCurrentProfile: Boolean) {
    updateProfileView(view, profileColor, if (shouldHighlightCurrentProfile && isCurrentProfile) R.color.app_white else R.color.app_dark_grey)
}

private fun updateProfileView(view: TextView, profileColor: Int?, @ColorRes profileTextColor: Int) {
    // The cast throws ClassCastException if the view's background is not a GradientDrawable.
    val bg = view.background as GradientDrawable
    // mutate gives this view its own drawable state, so setColor does not recolour other views
    // built from the same background resource.
    bg.mutate()
    // A null profileColor falls back to the default profile item background.
    bg.setColor(profileColor ?: view.context.getColorCompat(R.color.default_profile_item_background))
    view.setTextColor(view.context.getColorCompat(profileTextColor))
}

/**
 * Positions 0 to 4 map to the five palette colours. Any other value, such as 5 or -1, returns the
 * default background colour.
 */
fun getCraveProfileColor(context: Context, ordinalNumber: Int): Int {
    return when(ordinalNumber) {
        0 -> context.getColorCompat(R.color.crave_profile_color_1)
        1 -> context.getColorCompat(R.color.crave_profile_color_2)
        2 -> context.getColorCompat(R.color.crave_profile_color_3)
        3 -> context.getColorCompat(R.color.crave_profile_color_4)
        4 -> context.getColorCompat(R.color.crave_profile_color_5)
        else -> context.getColorCompat(R.color.default_profile_item_background)
    }
}

fun getNoovoProfileColor(context: Context, ordinalNumber: Int): Int {
    return when(ordinalNumber) {
        0 -> context.getColorCompat(R.color.noovo_profile_color_1)
        1 -> context.getColorCompat(R.color.noovo_profile_color_2)
        2 -> context.getColorCompat(R.color.noovo_profile_color_3)
        3 -> context.getColorCompat(R.color.noovo_profile_color_4)
        4 -> context.getColorCompat(R.color.noovo_profile_color_5)
        else -> context.getColorCompat(R.color.default_profile_item_background)
    }
}

/**
 * Fills the format resource's three arguments in order: the prefix, the name shortened by
 * StringUtils.subStringWithEllipsis with a limit of 15, then the ending.
 */
fun Context.getProfileHelloMessage(profileName: String): String {
    return MessageFormat.format(getString(R.string.txt_profile_name_format),
            getString(R.string.txt_profile_name_prefix),
            StringUtils.subStringWithEllipsis(profileName, 15),
            getString(R.string.txt_profile_name_end))
}
