/*
 * Builds the loading overlay shown over the player: a back button, an accessible loading indicator
 * and a nested timeout warning. Overlay visibility combines whether content has started playing
 * with the player's state. The warning is given the same i18n, player, reload callback and timeout
 * publisher that this constructor receives.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.api.config.models.isBackArrowEnabled
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.player.JasperLoadingOverlayViewModel

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel

import org.reactivestreams.Publisher

class JasperLoadingOverlayViewModelImpl(
    i18n: I18N,
    player: JasperKorePlayer,
    reloadPlayer: () -> Unit,
    playerStartedPlayingContent: Publisher<Boolean>,
    loadingTimeoutReached: Publisher<Boolean>,
    isPictureInPictureActive: Publisher<Boolean>
) : JasperLoadingOverlayViewModel, MutableViewModel() {

    /**
     * The overlay hides only when content has started and the state is not
     * created-or-ready-to-play. For example, (true, a state where isCreatedOrReadyToPlay is false)
     * gives hidden true, while (true, ready) or (false, any state) keeps it shown.
     */
    override var hidden: Publisher<Boolean> =
        safeCombine(playerStartedPlayingContent, player.playerState).map { (startedPlayingContent, state) -> startedPlayingContent && state.isCreatedOrReadyToPlay().not() }

    override val backButton: MutableButtonViewModel = button {
        accessibilityLabel = just(i18n[JasperKWordTranslation.ACCESSIBILITY_BACK_BUTTON])
        // Image and action never emit, so this view model supplies neither to the button.
        imageResource = Publishers.never()
        action = Publishers.never()
        // The brand setting is read once, at construction. When the back arrow is disabled, the
        // button is always hidden; otherwise it is hidden exactly while picture-in-picture is
        // active.
        hidden = player.brandConfiguration.playerConfiguration.isBackArrowEnabled.let { backArrowEnabled ->
            if (backArrowEnabled) isPictureInPictureActive else just(true)
        }
    }

    override val loadingIndicator: MutableViewModel = MutableViewModel().apply {
        accessibilityElement = just(true)
        accessibilityLabel = just(i18n[JasperKWordTranslation.ACCESSIBILITY_INITIAL_LOADING])
    }

    override val loadingTimeoutWarning = JasperLoadingTimeoutWarningViewModelImpl(i18n, player, reloadPlayer, loadingTimeoutReached)
}
