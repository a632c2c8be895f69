/*
 * Picks the play/pause tooltip from player state and the live-stream flag.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlayerState
import com.mirego.trikot.kword.I18N

internal class PlayPauseButtonTooltipMapper(
    private val i18n: I18N
) :
    Mapper<Pair<JasperPlayerState, Boolean>, String> {
    override fun invoke(input: Pair<JasperPlayerState, Boolean>): String {
        val (playerState, isLiveStream) = input
        // Starts from stop for live streams or pause otherwise; the flag matters only for the
        // states kept below.
        var tooltip = if (isLiveStream) {
            i18n.get(JasperKWordTranslation.TOOLTIP_STOP)
        } else {
            i18n.get(JasperKWordTranslation.TOOLTIP_PAUSE)
        }
        when (playerState) {
            JasperPlayerState.PLAYING,
            JasperPlayerState.PLAYING_AD,
            JasperPlayerState.BUFFERING -> {
                // keep the stop/pause label
            }
            else -> {
                // Every other state, such as PAUSED or ENDED, overrides it with play, so (PAUSED,
                // true) gives play.
                tooltip = i18n.get(JasperKWordTranslation.TOOLTIP_PLAY)
            }
        }
        return tooltip
    }
}
