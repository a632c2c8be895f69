/*
 * Builds the accessibility hint for the play/pause button from whether it currently shows pause.
 * The hint text and its spoken announcement both switch between the pause and play translations.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.viewmodels.ViewModelAccessibilityHint

internal class PlayPauseHintMapper(
    private val i18N: I18N
) : (Boolean) -> ViewModelAccessibilityHint {
    override fun invoke(shouldDisplayPause: Boolean): ViewModelAccessibilityHint
    {
        val hint = when
        {
            shouldDisplayPause -> i18N.get(JasperKWordTranslation.ACCESSIBILITY_PAUSE_BUTTON_HINT)
            else -> i18N.get(JasperKWordTranslation.ACCESSIBILITY_PLAY_BUTTON_HINT)
        }
        val announcement = when
        {
            shouldDisplayPause -> i18N.get(JasperKWordTranslation.ACCESSIBILITY_PAUSE_BUTTON_HINT_ANNOUNCEMENT)
            else -> i18N.get(JasperKWordTranslation.ACCESSIBILITY_PLAY_BUTTON_HINT_ANNOUNCEMENT)
        }

        // The announcement is passed by name, so any other constructor parameters keep their
        // defaults.
        return ViewModelAccessibilityHint(hint, announcement = announcement)
    }
}
