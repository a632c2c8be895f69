/*
 * Picks the described-video button's localized accessibility label, naming the action a press
 * would take: disable when active, enable when inactive.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import com.mirego.trikot.kword.I18N

internal class DescribedVideoLabel(
    private val i18n: I18N
) : (Boolean) -> String {
    override fun invoke(active: Boolean) = if (active) {
        i18n[JasperKWordTranslation.ACCESSIBILITY_DISABLE_DESCRIBED_VIDEO_BUTTON]
    } else {
        i18n[JasperKWordTranslation.ACCESSIBILITY_ENABLE_DESCRIBED_VIDEO_BUTTON]
    }
}
