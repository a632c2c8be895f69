/*
 * Gives the closed-captions button's localized accessibility label, which names the action a press
 * would take: disable when captions are active, enable when they are not.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import com.mirego.trikot.kword.I18N

internal class ClosedCaptionsButtonLabel(
    private val i18n: I18N
) : (Boolean) -> String {
    override fun invoke(closedCaptionsActive: Boolean) = if (closedCaptionsActive) {
        i18n[JasperKWordTranslation.ACCESSIBILITY_DISABLE_CLOSED_CAPTION_BUTTON]
    } else {
        i18n[JasperKWordTranslation.ACCESSIBILITY_ENABLE_CLOSED_CAPTION_BUTTON]
    }
}
