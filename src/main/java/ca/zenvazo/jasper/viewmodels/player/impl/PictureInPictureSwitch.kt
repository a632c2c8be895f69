/*
 * Returns a constant true while controls are hidden for scrubbing or casting runs on web.
 * Otherwise it follows the player's availability stream, switching to a fresh
 * PictureInPictureStateSource stream each time availability changes.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.switchMap
import org.reactivestreams.Publisher

internal class PictureInPictureSwitch(
    private val viewModel: JasperPlayerOverlayViewModelImpl
) : Function1<Pair<Boolean, Boolean>, Publisher<Boolean>> {
    override fun invoke(pair: Pair<Boolean, Boolean>): Publisher<Boolean> {
        val (hideControlsWhileScrubbing, isCastingOnWeb) = pair
        return if (hideControlsWhileScrubbing || isCastingOnWeb) {
            true.just()
        } else {
            viewModel.player.isPictureInPictureAvailable
                .switchMap(PictureInPictureStateSource(viewModel))
        }
    }
}
