/*
 * Builds the TV end-of-playback screen: a background thumbnail with a brand placeholder, replay
 * and back buttons with tooltips, and a remote BACK handler. Visibility comes from four boolean
 * streams, so the screen shows only when playback has ended, content had started playing, and both
 * the up-next and watch-next overlays are hidden. The replay and back buttons call the callbacks
 * passed to the constructor. The remote BACK key calls the same navigateBack as the back button.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.common.resource.JasperImageFlowProvider
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.base.JasperTvEndScreenOverlayRemoteAction
import ca.zenvazo.jasper.viewmodels.base.JasperViewModelTvAction
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.JasperTvEndScreenViewModel

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.startWith
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.mutable.MutableImageViewModel
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.ImageState
import com.mirego.trikot.viewmodels.properties.SimpleImageFlow
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

internal class TvEndScreenViewModelImpl(
    i18n: I18N,
    thumbnailUrl: Publisher<JasperOptional<String>>,
    brandImageFlowProvider: JasperImageFlowProvider,
    playbackEnded: Publisher<Boolean>,
    isUpNextOverlayHidden: Publisher<Boolean>,
    isWatchNextOverlayHidden: Publisher<Boolean>,
    playerDidStartPlayingContent: Publisher<Boolean>,
    watchAgainAction: () -> Unit,
    navigateBack: () -> Unit,
) : MutableViewModel(), JasperTvEndScreenViewModel {

    /**
     * Maps each thumbnail value to an image flow. A non-blank URL gives a remote flow that shows
     * the brand placeholder while loading. A null or blank value such as "  " falls back to the
     * placeholder flow alone.
     */
    private val imageFlowPublisher =
        thumbnailUrl.map { thumbnailUrlOptional ->
            if (!thumbnailUrlOptional.value.isNullOrBlank()) {
                SimpleImageFlow(
                    remoteUrl = thumbnailUrlOptional.value,
                    placeholderImageFlowPublisher = brandImageFlowProvider.contentPlaceholderImageFlow().just(),
                )
            } else {
                brandImageFlowProvider.contentPlaceholderImageFlow()
            }
        }

    override val backgroundImage: MutableImageViewModel = MutableImageViewModel { _, _ ->
        imageFlowPublisher
    }.apply {
        // Keeps the background hidden until the first image state arrives. After that it hides the
        // background only when loading reports ERROR; repeated states are dropped before mapping.
        hidden = imageState.distinctUntilChanged().map { it == ImageState.ERROR }.startWith(true)
    }

    override val replayButton = button {
        accessibilityLabel = i18n.get(JasperKWordTranslation.ACCESSIBILITY_REPLAY_BUTTON).just()
        imageResource = StateSelector(JasperImageResource.TV_REPLAY_ICON).just()
        action = ViewModelAction { watchAgainAction() }.just()
    }

    override val replayButtonTooltip = label {
        text = i18n.get(JasperKWordTranslation.TOOLTIP_REPLAY_BUTTON).just()
    }

    override val backButton = button {
        accessibilityLabel = i18n.get(JasperKWordTranslation.ACCESSIBILITY_BACK_BUTTON).just()
        imageResource = StateSelector(JasperImageResource.TV_BACK_ICON).just()
        action = ViewModelAction { navigateBack() }.just()
    }

    override val backButtonTooltip: LabelViewModel = label {
        text = i18n.get(JasperKWordTranslation.TOOLTIP_BACK_BUTTON).just()
    }

    /**
     * Any single false input shows nothing. For example, ended=true, up-next hidden=true,
     * started=true and watch-next hidden=false gives hidden=true. startWith(true) keeps the screen
     * hidden before the combined stream yields a value, and shared lets every subscriber reuse one
     * combination.
     */
    override var hidden = playbackEnded.safeCombine(
        isUpNextOverlayHidden,
        playerDidStartPlayingContent,
        isWatchNextOverlayHidden,
    ).map { (playbackEnded, isUpNextOverlayHidden, playerDidStartPlayingContent, isWatchNextOverlayHidden) ->
        !playbackEnded || !isUpNextOverlayHidden || !playerDidStartPlayingContent || !isWatchNextOverlayHidden
    }.startWith(true).shared().distinctUntilChanged()

    override val remoteAction = JasperViewModelTvAction<JasperTvEndScreenOverlayRemoteAction> { action ->
        when (action) {
            // Returning true marks the BACK press as handled.
            JasperTvEndScreenOverlayRemoteAction.BACK -> {
                navigateBack()
                true
            }
        }
    }
}
