/*
 * Maps the fullscreen flag to a localized tooltip: true gives the exit-fullscreen text and false
 * the enter-fullscreen text, each read from i18n on every call.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import com.mirego.trikot.kword.I18N

internal class FullScreenButtonTooltipSelector(private val i18n: I18N) : (Boolean) -> String {
    override fun invoke(isFullscreen: Boolean): String {
        return if (isFullscreen) {
            i18n.get(JasperKWordTranslation.TOOLTIP_EXIT_FULLSCREEN)
        } else {
            i18n.get(JasperKWordTranslation.TOOLTIP_FULLSCREEN)
        }
    }
}
