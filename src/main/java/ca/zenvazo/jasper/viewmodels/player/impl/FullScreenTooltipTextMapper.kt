/*
 * Maps the fullscreen flag to a localized tooltip string: true gives the exit-fullscreen text and
 * false gives the enter-fullscreen text.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import com.mirego.trikot.kword.I18N

internal class FullScreenTooltipTextMapper(
    private val i18N: I18N
) : (Boolean) -> String {

    override fun invoke(fullscreen: Boolean): String
    {
        val res = if (fullscreen) JasperKWordTranslation.TOOLTIP_EXIT_FULLSCREEN else JasperKWordTranslation.TOOLTIP_FULLSCREEN
        return i18N.get(res)
    }
}
