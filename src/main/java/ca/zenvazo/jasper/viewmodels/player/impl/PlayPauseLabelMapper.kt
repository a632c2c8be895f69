/*
 * Maps the shouldDisplayPause flag to the button's localized accessibility label, naming the pause
 * action when true and the play action when false.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import com.mirego.trikot.kword.I18N

internal class PlayPauseLabelMapper(
    private val i18N: I18N
) : (Boolean) -> String {
    override fun invoke(shouldDisplayPause: Boolean): String = when
    {
        shouldDisplayPause -> i18N.get(JasperKWordTranslation.ACCESSIBILITY_PAUSE_BUTTON)
        else -> i18N.get(JasperKWordTranslation.ACCESSIBILITY_PLAY_BUTTON)
    }
}
