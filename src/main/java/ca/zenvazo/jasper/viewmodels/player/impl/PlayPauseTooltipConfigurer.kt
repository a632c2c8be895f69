/*
 * Binds a label's text to the player's own state stream, which is not deduplicated, and maps each
 * emitted state to a localized tooltip.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.JasperKorePlayer
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel

internal class PlayPauseTooltipConfigurer(
    private val player: JasperKorePlayer,
    private val i18N: I18N
) : (MutableLabelViewModel) -> Unit {

    override fun invoke(label: MutableLabelViewModel) {
        label.text = player.playerState.map(PlayPauseTooltipTextMapper(i18N))
    }
}
