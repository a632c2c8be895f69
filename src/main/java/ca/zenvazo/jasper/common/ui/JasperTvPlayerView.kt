/*
 * Maps each captions size option to a float text size, rising in steps of two from 18 for X_SMALL
 * to 26 for X_LARGE.
 */
package ca.zenvazo.jasper.common.ui

import ca.zenvazo.jasper.viewmodels.player.settings.JasperTvCaptionsSize

internal fun JasperTvCaptionsSize.toAndroidSize(): Float {
    return when (this) {
        JasperTvCaptionsSize.X_SMALL -> 18f
        JasperTvCaptionsSize.SMALL -> 20f
        JasperTvCaptionsSize.MEDIUM -> 22f
        JasperTvCaptionsSize.LARGE -> 24f
        JasperTvCaptionsSize.X_LARGE -> 26f
    }
}
