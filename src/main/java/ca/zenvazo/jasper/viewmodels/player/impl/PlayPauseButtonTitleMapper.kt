/*
 * Returns the localized play/pause button title from (isLiveStream, isPlaying): stop or pause by
 * the second flag when the first is true, otherwise play regardless of the second, e.g. (false,
 * true) gives play.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import com.mirego.trikot.kword.I18N

internal class PlayPauseButtonTitleMapper(
    private val i18n: I18N
) :
    Mapper<Pair<Boolean, Boolean>, String> {
    override fun invoke(input: Pair<Boolean, Boolean>): String {
        val (isLiveStream, isPlaying) = input
        return if (isLiveStream) {
            if (isPlaying) {
                i18n.get(key = JasperKWordTranslation.ACCESSIBILITY_STOP_BUTTON)
            } else {
                i18n.get(key = JasperKWordTranslation.ACCESSIBILITY_PAUSE_BUTTON)
            }
        } else {
            i18n.get(key = JasperKWordTranslation.ACCESSIBILITY_PLAY_BUTTON)
        }
    }
}
