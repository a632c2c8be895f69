/*
 * Sets up the ad countdown label. Its text is rebuilt from the player's ad current time and ad
 * duration through AdBreakRemainingTimeMapper, and the label is hidden whenever the overlay
 * reports casting.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.JasperKorePlayer
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel

internal class AdBreakRemainingTimeLabelConfig(
    private val player: JasperKorePlayer,
    private val viewModel: JasperPlayerAdOverlayViewModelImpl,
    private val i18n: I18N
) : (MutableLabelViewModel) -> Unit {
    override fun invoke(label: MutableLabelViewModel) {
        label.text = player.adBreakCurrentTime.safeCombine(player.adBreakDuration).map(AdBreakRemainingTimeMapper(i18n))
        label.hidden = viewModel.isCasting
    }
}
