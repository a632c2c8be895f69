/*
 * Builds the loading overlay shown over the player, deciding when it disappears from whether
 * content has started playing combined with the current player state. Overlay visibility is
 * delivered on the UI thread, while the back button follows the back-arrow flag and
 * picture-in-picture state. The loading indicator carries only accessibility data. The timeout
 * warning is delegated to LoadingTimeoutWarningViewModelImpl, which receives the reload, timeout
 * and interaction inputs unchanged. A remote BACK press goes straight to navigateBack.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.base.JasperTvLoadingOverlayRemoteAction
import ca.zenvazo.jasper.viewmodels.base.JasperViewModelTvAction
import ca.zenvazo.jasper.viewmodels.player.JasperLoadingOverlayViewModel

import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.observeOn
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel

import org.reactivestreams.Publisher

class LoadingOverlayViewModelImpl(
    i18n: I18N,
    playerState: Publisher<JasperPlayerState>,
    platform: JasperPlatform,
    isSmallPlayerDisplayMode: Publisher<Boolean>,
    backArrowEnabled: Boolean,
    reloadPlayer: () -> Unit,
    playerStartedPlayingContent: Publisher<Boolean>,
    loadingTimeoutReached: Publisher<Boolean>,
    isPictureInPictureActive: Publisher<Boolean>,
    onUserInteraction: (JasperUserInteraction) -> Unit,
    navigateBack: () -> Unit
) : MutableViewModel(), JasperLoadingOverlayViewModel {
    /**
     * The BACK case calls navigateBack and then yields true as the handler's result for that
     * press.
     */
    override val remoteAction = JasperViewModelTvAction<JasperTvLoadingOverlayRemoteAction> {
        when (it) {
            JasperTvLoadingOverlayRemoteAction.BACK -> {
                navigateBack()
                true
            }
        }
    }

    /**
     * Each emission pairs the latest started-playing flag with the latest player state, and
     * blackout hides the overlay whatever the flag says. Example: started true with
     * SWITCHING_CONTENT gives false, so the overlay stays up; started true with a state outside
     * the created/loading/ready group gives true. distinctUntilChanged drops repeated values
     * before they are moved to the UI thread.
     */
    override var hidden: Publisher<Boolean> =
        playerStartedPlayingContent
            .safeCombine(playerState)
            .map {
                val startedPlayingContent = it.first
                val state = it.second
                (startedPlayingContent && !state.isCreatedOrLoadingRequestOrReady && state != JasperPlayerState.SWITCHING_CONTENT) || state.isBlackout
            }.distinctUntilChanged()
            .observeOn(UIThreadDispatchQueue())

    /**
     * The image and action publishers never emit, so this button only supplies its label and
     * visibility. With backArrowEnabled false it is always hidden; otherwise it hides exactly
     * while picture-in-picture is active.
     */
    override val backButton: MutableButtonViewModel = button {
        this.accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_BACK_BUTTON))
        this.imageResource = Publishers.never()
        this.action = Publishers.never()
        this.hidden = if (!backArrowEnabled) just(true) else isPictureInPictureActive
    }

    /**
     * The indicator exposes no content of its own, only a fixed accessibility label.
     */
    override val loadingIndicator: MutableViewModel = MutableViewModel().apply {
        this.accessibilityElement = just(true)
        this.accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_INITIAL_LOADING))
    }

    override val loadingTimeoutWarning = LoadingTimeoutWarningViewModelImpl(
        i18n = i18n,
        platform = platform,
        isSmallPlayerDisplayMode = isSmallPlayerDisplayMode,
        reloadPlayer = reloadPlayer,
        loadingTimeoutReached = loadingTimeoutReached,
        onUserInteraction = onUserInteraction
    )
}
