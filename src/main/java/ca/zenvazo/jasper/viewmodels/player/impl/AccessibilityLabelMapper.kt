package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_PAUSE_BUTTON
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_PLAY_BUTTON

import com.mirego.trikot.kword.I18N

/**
 * Ad overlay play/pause accessibility label, following the same pause flag as the image.
 */
internal class AccessibilityLabelMapper(private val i18N: I18N) : (Boolean) -> String {
    override fun invoke(shouldDisplayPause: Boolean): String =
        if (shouldDisplayPause) i18N.get(ACCESSIBILITY_PAUSE_BUTTON) else i18N.get(ACCESSIBILITY_PLAY_BUTTON)
}
