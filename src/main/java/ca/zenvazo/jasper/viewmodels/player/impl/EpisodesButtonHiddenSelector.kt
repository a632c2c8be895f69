/*
 * Decides, for one pair of flags, which publisher says whether the episodes button is hidden.
 * EpisodesButtonConfigurator feeds it pairs of hideControlsWhileScrubbing and player.isFloating.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import org.reactivestreams.Publisher

internal class EpisodesButtonHiddenSelector(
    private val viewModel: JasperPlayerOverlayViewModelImpl,
) : (Pair<Boolean, Boolean>) -> Publisher<Boolean> {
    override fun invoke(lowest: Pair<Boolean, Boolean>): Publisher<Boolean> {
        val (infoPanelOpened, accessibilityHidden) = lowest
        // If either flag is true, the result is a constant true, and the fullscreen, episodic and
        // live streams are not subscribed at all.
        return if (infoPanelOpened || accessibilityHidden) {
            just(true)
        } else {
            safeCombine(
                viewModel.isFullscreen,
                viewModel.isEpisodic,
                viewModel.isLive,
            ).map(
                EpisodesButtonSelectorMapper(viewModel),
            )
        }
    }
}
