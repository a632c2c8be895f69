/*
 * Maps the pause flag to a localized hint and announcement pair. The strings are looked up through
 * I18N on every call rather than kept.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_PAUSE_BUTTON_HINT
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_PAUSE_BUTTON_HINT_ANNOUNCEMENT
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_PLAY_BUTTON_HINT
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_PLAY_BUTTON_HINT_ANNOUNCEMENT

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.viewmodels.ViewModelAccessibilityHint

/**
 * Ad overlay play/pause accessibility hint and its announcement, following the pause flag.
 */
internal class AccessibilityHintMapper(private val i18N: I18N) : (Boolean) -> ViewModelAccessibilityHint {
    /**
     * true gives the pause texts, since the button would pause; false gives the play texts.
     */
    override fun invoke(shouldDisplayPause: Boolean): ViewModelAccessibilityHint =
        if (shouldDisplayPause) {
            // The first argument is the hint and the second is the announcement.
            ViewModelAccessibilityHint(
                i18N.get(ACCESSIBILITY_PAUSE_BUTTON_HINT),
                i18N.get(ACCESSIBILITY_PAUSE_BUTTON_HINT_ANNOUNCEMENT)
            )
        } else {
            ViewModelAccessibilityHint(
                i18N.get(ACCESSIBILITY_PLAY_BUTTON_HINT),
                i18N.get(ACCESSIBILITY_PLAY_BUTTON_HINT_ANNOUNCEMENT)
            )
        }
}
