/*
 * Binds a label's text to the player's fullscreen flag, so the tooltip text is recomputed through
 * FullScreenTooltipTextMapper each time that publisher emits.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.JasperKorePlayer
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel

internal class FullScreenTooltipConfigurer(
    private val player: JasperKorePlayer,
    private val i18N: I18N
) : (MutableLabelViewModel) -> Unit
{
    override fun invoke(labelViewModel: MutableLabelViewModel)
    {
        // The text is a mapped publisher, not a fixed string.
        labelViewModel.text = player.isFullscreen.map(FullScreenTooltipTextMapper(i18N))
    }
}
