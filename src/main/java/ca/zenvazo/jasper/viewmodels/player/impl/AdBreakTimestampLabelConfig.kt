/*
 * Sets up the ad elapsed/total timestamp label, formatting the paired current time and duration
 * with AdBreakTimestampMapper and hiding the label while casting.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.JasperKorePlayer
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel

internal class AdBreakTimestampLabelConfig(
    private val player: JasperKorePlayer,
    private val viewModel: JasperPlayerAdOverlayViewModelImpl
) : (MutableLabelViewModel) -> Unit {
    override fun invoke(label: MutableLabelViewModel) {
        // Uses the same two time streams as the remaining-time label.
        label.text = player.adBreakCurrentTime.safeCombine(player.adBreakDuration).map(AdBreakTimestampMapper)
        label.hidden = viewModel.isCasting
    }
}
