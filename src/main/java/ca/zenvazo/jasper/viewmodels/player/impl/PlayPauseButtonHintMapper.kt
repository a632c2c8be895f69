/*
 * Builds the localized accessibility hint and spoken announcement for the play/pause button from
 * the pair (isLiveStream, isPlaying). A true first flag lets the second choose between the stop
 * and pause texts; a false first flag always gives the play texts and ignores the second. The
 * branching matches the image and title mappers, so the hint describes the icon shown.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.viewmodels.ViewModelAccessibilityHint

internal class PlayPauseButtonHintMapper(
    private val i18n: I18N
) :
    Mapper<Pair<Boolean, Boolean>, ViewModelAccessibilityHint> {
    override fun invoke(input: Pair<Boolean, Boolean>): ViewModelAccessibilityHint {
        val (isLiveStream, isPlaying) = input
        // For example (true, true) gives the stop hint, (true, false) the pause hint and (false,
        // true) the play hint.
        return if (isLiveStream) {
            val accessibilityHint = i18n.get(
                key = if (isPlaying) {
                    JasperKWordTranslation.ACCESSIBILITY_STOP_BUTTON_HINT
                } else {
                    JasperKWordTranslation.ACCESSIBILITY_PAUSE_BUTTON_HINT
                }
            )
            val accessibilityHintAnnouncement = if (isPlaying) {
                i18n.get(key = JasperKWordTranslation.ACCESSIBILITY_STOP_BUTTON_HINT_ANNOUNCEMENT)
            } else {
                i18n.get(key = JasperKWordTranslation.ACCESSIBILITY_PAUSE_BUTTON_HINT_ANNOUNCEMENT)
            }
            ViewModelAccessibilityHint(
                hint = accessibilityHint,
                announcement = accessibilityHintAnnouncement
            )
        } else {
            val accessibilityHint = i18n.get(key = JasperKWordTranslation.ACCESSIBILITY_PLAY_BUTTON_HINT)
            val accessibilityHintAnnouncement = i18n.get(
                key = JasperKWordTranslation.ACCESSIBILITY_PLAY_BUTTON_HINT_ANNOUNCEMENT
            )
            ViewModelAccessibilityHint(hint = accessibilityHint, announcement = accessibilityHintAnnouncement)
        }
    }
}
