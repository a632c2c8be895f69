/*
 * Chooses tooltip text for a player state: only PLAYING_AD gives the pause tooltip, and every
 * other state, including PAUSED_AD, gives the play tooltip.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlayerState
import com.mirego.trikot.kword.I18N

internal class PlayPauseTooltipTextMapper(private val i18N: I18N) : (JasperPlayerState) -> String {
    override fun invoke(playerState: JasperPlayerState): String = when (playerState) {
        JasperPlayerState.PLAYING_AD -> i18N.get(JasperKWordTranslation.TOOLTIP_PAUSE)
        JasperPlayerState.PAUSED_AD -> i18N.get(JasperKWordTranslation.TOOLTIP_PLAY)
        else -> i18N.get(JasperKWordTranslation.TOOLTIP_PLAY)
    }
}
