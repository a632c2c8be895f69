/*
 * Joins the translated now-playing prefix and the external display name with one space; an empty
 * name still leaves the trailing space.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import com.mirego.trikot.kword.I18N

internal class AirplayMessageFormatter(private val i18n: I18N) : (String) -> String {
    override fun invoke(externalDisplayName: String): String {
        return i18n.get(JasperKWordTranslation.AIRPLAY_NOW_PLAYING_DEVICE_NAME) + " " + externalDisplayName
    }
}
