/*
 * Builds the control overlay shown while playback is cast to a web receiver, reusing the base
 * overlay and adapting it to the cast player state. A deduplicated, shared stream of cast states
 * is reduced to a single ended flag. During init that flag is folded into the seek bar input and
 * into the hidden streams of four inherited buttons, so they hide once the cast session ends. The
 * play/pause button and its tooltip come from a web-cast factory instead of the base. The share
 * button is always hidden.
 */
package ca.zenvazo.jasper.viewmodels.player.control.impl

import ca.zenvazo.jasper.cast.JasperCastPlayerState
import ca.zenvazo.jasper.cast.usecase.JasperWebCastDependenciesProvider
import ca.zenvazo.jasper.player.JasperDeviceScreenSizeUseCase
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperUpNextMetadata
import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.player.JasperOverlayActions
import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import ca.zenvazo.jasper.viewmodels.player.control.JasperControlOverlayActionDelegate
import ca.zenvazo.jasper.viewmodels.player.control.component.JasperPlayPauseButtonViewModel
import ca.zenvazo.jasper.viewmodels.player.control.factory.JasperControlOverlayViewModelFactory
import ca.zenvazo.jasper.viewmodels.player.control.factory.JasperWebCastControlOverlayViewModelFactory
import ca.zenvazo.jasper.viewmodels.player.seekbar.JasperSeekBarViewModel

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel

import org.reactivestreams.Publisher

/**
 * Every constructor argument is forwarded unchanged to the base class; only i18n, player,
 * requiresLinearPlayback, overlayViewModelFactory and webCastDependenciesProvider are also read
 * here, during init.
 */
class WebCastControlOverlayViewModelImpl(
    overlayViewModelFactory: JasperControlOverlayViewModelFactory,
    i18n: I18N,
    player: JasperKorePlayer,
    isWatchNextStripHidden: Publisher<Boolean>,
    isUpNextOverlayHidden: Publisher<Boolean>,
    shouldBeAccessible: Publisher<Boolean>,
    hideControlsWhileScrubbing: Publisher<Boolean>,
    contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
    deviceScreenSizeUseCase: JasperDeviceScreenSizeUseCase,
    upNextMetadata: Publisher<JasperOptional<JasperUpNextMetadata>>,
    updateCurrentPlaybackRequestWithContentId: (String, JasperPlaybackSessionContext) -> Unit,
    currentlyOpenedPanel: Publisher<JasperPanel>,
    overlayActions: JasperOverlayActions,
    requiresLinearPlayback: Publisher<Boolean>,
    userSettingsUseCase: JasperUserSettingsUseCase,
    isSettingsMenuEmpty: Publisher<Boolean>,
    isTextTrackStylingEnabled: Boolean,
    webCastDependenciesProvider: JasperWebCastDependenciesProvider,
    actionDelegate: JasperControlOverlayActionDelegate
) :
    ControlOverlayViewModelImpl(
        overlayViewModelFactory = overlayViewModelFactory,
        i18n = i18n,
        player = player,
        isWatchNextStripHidden = isWatchNextStripHidden,
        isUpNextOverlayHidden = isUpNextOverlayHidden,
        shouldBeAccessible = shouldBeAccessible,
        hideControlsWhileScrubbing = hideControlsWhileScrubbing,
        contentMetadata = contentMetadata,
        deviceScreenSizeUseCase = deviceScreenSizeUseCase,
        upNextMetadata = upNextMetadata,
        updateCurrentPlaybackRequestWithContentId = updateCurrentPlaybackRequestWithContentId,
        currentlyOpenedPanel = currentlyOpenedPanel,
        overlayActions = overlayActions,
        requiresLinearPlayback = requiresLinearPlayback,
        userSettingsUseCase = userSettingsUseCase,
        isSettingsMenuEmpty = isSettingsMenuEmpty,
        isTextTrackStylingEnabled = isTextTrackStylingEnabled,
        webCastDependenciesProvider = webCastDependenciesProvider,
        actionDelegate = actionDelegate
    ) {

    // Reads castRemoteUseCase from the base class; distinctUntilChanged drops repeated consecutive
    // states and shared lets the several subscribers below reuse one upstream subscription.
    private val castPlayerState: Publisher<JasperCastPlayerState> =
        castRemoteUseCase.castPlayerState.distinctUntilChanged().shared()
    // True only for the ENDED state, so PLAYING or any other state gives false. It must be
    // declared above the init block: initializers run in order, and the init block would otherwise
    // read it before it is assigned.
    private val isEnded: Publisher<Boolean> =
        castPlayerState.map { it == JasperCastPlayerState.ENDED }.shared()

    override val seekBar: JasperSeekBarViewModel
    private val webCastPlayerOverlayViewModelFactory: JasperWebCastControlOverlayViewModelFactory
    override val playPauseButton: JasperPlayPauseButtonViewModel
    override val playPauseButtonTooltip: LabelViewModel
    override val skipForwardButton: MutableButtonViewModel
    override val skipBackwardButton: MutableButtonViewModel
    override val textTrackButton: MutableButtonViewModel
    override val describedVideoButton: MutableButtonViewModel
    override val shareButton: MutableButtonViewModel

    init {
        // The flag given to the seek bar is the OR of the two latest values, so it is true if
        // either input is true. For example, requiresLinear=false with ended=true gives true.
        seekBar = overlayViewModelFactory.createSeekBar(
            requiresLinearPlayback.safeCombine(isEnded).map { (requiresLinear, ended) -> requiresLinear || ended }
        )
        // The factory is built from i18n and player before the two lines below, because they call
        // it.
        webCastPlayerOverlayViewModelFactory = webCastDependenciesProvider.webCastPlayerOverlayViewModelFactory(i18n, player)
        playPauseButton = webCastPlayerOverlayViewModelFactory.createWebCastPlayPauseButtonViewModel()
        playPauseButtonTooltip = webCastPlayerOverlayViewModelFactory.createWebCastPlayPauseButtonTooltip()

        // The apply block replaces the base button's hidden stream. Inside it, hidden still reads
        // the previous stream, so the base's own hide rule is kept and ended is added on top. For
        // example, isHidden=false with ended=true gives true.
        skipForwardButton = super._skipForwardButton.apply {
            hidden = hidden.safeCombine(isEnded).map { (isHidden, ended) -> ended || isHidden }
        }
        skipBackwardButton = super._skipBackwardButton.apply {
            hidden = hidden.safeCombine(isEnded).map { (isHidden, ended) -> ended || isHidden }
        }
        // The text track and described video buttons follow the same rule: the base hide rule,
        // plus hiding once the cast session ends.
        textTrackButton = super._textTrackButton.apply {
            hidden = hidden.safeCombine(isEnded).map { (isHidden, ended) -> ended || isHidden }
        }
        describedVideoButton = super._describedVideoButton.apply {
            hidden = hidden.safeCombine(isEnded).map { (isHidden, ended) -> ended || isHidden }
        }
        // The share button is hidden unconditionally, and the base's hide rule for it is
        // discarded.
        shareButton = super._shareButton.apply { hidden = just(true) }
    }

}
