package ca.zenvazo.jasper.common.utils

import ca.zenvazo.jasper.JasperButtonStyles
import ca.zenvazo.jasper.R

/**
 * Maps a button style of the view models to the Android style that draws it.
 */
object StylingUtils {
    fun getStyleRes(style: JasperButtonStyles): Int = when (style) {
        JasperButtonStyles.LIGHT -> R.style.JasperButtonLight
        JasperButtonStyles.DARK -> R.style.JasperButtonDark
    }
}
