/*
 * Forwards seek bar scrub events, status and Duration, unchanged to the view model's onScrub.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import kotlin.time.Duration

internal class SeekBarScrubFunction(
    private val viewModel: JasperPlayerOverlayViewModelImpl
) : (Boolean, Duration) -> Unit {
    override fun invoke(status: Boolean, fraction: Duration) {
        viewModel.onScrub(status, fraction)
    }
}
