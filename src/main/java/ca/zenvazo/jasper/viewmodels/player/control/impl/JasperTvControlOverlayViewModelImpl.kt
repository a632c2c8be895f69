/*
 * Builds the TV version of the control overlay state on top of the shared control overlay view
 * model. Every constructor argument except the accessibility use case is passed to the base class,
 * and the TV-only members are built once, during construction. The TV factory supplies the seek
 * bar, the three panel buttons and the button style. Tooltips and list labels are fixed
 * translations, each wrapped as a single-value stream. The bottom button list is derived from the
 * three buttons' hidden streams, so it has to be initialized after those button fields, and
 * Kotlin's top-down property initialization ensures this.
 */
package ca.zenvazo.jasper.viewmodels.player.control.impl

import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import ca.zenvazo.jasper.api.config.models.isInvalidSeasonTrimEnabled
import ca.zenvazo.jasper.cast.usecase.JasperWebCastDependenciesProvider
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperAccessibilityUseCase
import ca.zenvazo.jasper.player.JasperDeviceScreenSizeUseCase
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperUpNextMetadata
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.JasperOverlayActions
import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import ca.zenvazo.jasper.viewmodels.player.buttons.JasperPanelButtonViewModel
import ca.zenvazo.jasper.viewmodels.player.control.JasperControlOverlayActionDelegate
import ca.zenvazo.jasper.viewmodels.player.control.JasperTvControlOverlayViewModel
import ca.zenvazo.jasper.viewmodels.player.control.factory.JasperTvControlOverlayViewModelFactory
import ca.zenvazo.jasper.viewmodels.player.info.JasperTvHeaderViewModel
import ca.zenvazo.jasper.viewmodels.player.info.TvHeaderViewModelImpl as JasperTvHeaderViewModelImpl
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ListViewModel
import com.mirego.trikot.viewmodels.mutable.MutableListViewModel

import org.reactivestreams.Publisher

/**
 * The superclass gets the remaining arguments in the same order, except that actionDelegate comes
 * after webCastDependenciesProvider. accessibilityUseCase is used only by this class, for the seek
 * bar.
 */
class JasperTvControlOverlayViewModelImpl(
    tvOverlayViewModelFactory: JasperTvControlOverlayViewModelFactory,
    i18n: I18N,
    player: JasperKorePlayer,
    isWatchNextStripHidden: Publisher<Boolean>,
    isUpNextOverlayHidden: Publisher<Boolean>,
    controlsShouldBeAccessible: Publisher<Boolean>,
    hideControlsWhileScrubbing: Publisher<Boolean>,
    contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
    isAuthenticated: Publisher<Boolean>,
    deviceScreenSizeUseCase: JasperDeviceScreenSizeUseCase,
    upNextMetadata: Publisher<DataState<JasperUpNextMetadata?, Throwable>>,
    updateCurrentPlaybackRequestWithContentId: (contentId: String?, currentPlaybackSessionContext: JasperPlaybackSessionContext?) -> Unit,
    currentlyOpenedPanel: Publisher<JasperPanel?>,
    overlayActions: JasperOverlayActions,
    isLiveBufferEnabled: Publisher<Boolean>,
    userSettingsUseCase: JasperUserSettingsUseCase,
    isSettingsMenuEmpty: Publisher<Boolean>,
    isClosedCaptionsStylingEnabled: Boolean,
    webCastDependenciesProvider: JasperWebCastDependenciesProvider,
    accessibilityUseCase: JasperAccessibilityUseCase,
    actionDelegate: JasperControlOverlayActionDelegate
) : JasperControlOverlayViewModelImpl(
    tvOverlayViewModelFactory,
    i18n,
    player,
    isWatchNextStripHidden,
    isUpNextOverlayHidden,
    controlsShouldBeAccessible,
    hideControlsWhileScrubbing,
    contentMetadata,
    isAuthenticated,
    deviceScreenSizeUseCase,
    upNextMetadata,
    updateCurrentPlaybackRequestWithContentId,
    currentlyOpenedPanel,
    overlayActions,
    isLiveBufferEnabled,
    userSettingsUseCase,
    isSettingsMenuEmpty,
    isClosedCaptionsStylingEnabled,
    webCastDependenciesProvider,
    actionDelegate,
), JasperTvControlOverlayViewModel {

    // isSeekbarHidden and requiresLinearPlayback are inherited members. They are usable here
    // because the superclass constructor finishes before this initializer runs.
    override val tvSeekBar = tvOverlayViewModelFactory.tvSeekBar(
        isSeekbarHidden = isSeekbarHidden,
        requiresLinearPlayback = requiresLinearPlayback,
        accessibilityIsActive = accessibilityUseCase.isAccessibilityActive(),
    )

    override val audioTvPanelButtonTooltip: LabelViewModel = label {
        text = i18n[JasperKWordTranslation.TV_AUDIO_TOOLTIP].just()
    }
    // Each tooltip sits next to its button, but the tooltip text is a constant translation and
    // does not react to that button's hidden state.
    override val audioTvPanelButton: JasperPanelButtonViewModel = tvOverlayViewModelFactory.audioTvPanelButton()

    override val closedCaptionsTvPanelButtonTooltip: LabelViewModel = label {
        text = i18n[JasperKWordTranslation.TV_CLOSED_CAPTIONS_TOOLTIP].just()
    }
    override val closedCaptionsTvPanelButton: JasperPanelButtonViewModel = tvOverlayViewModelFactory.closedCaptionsTvPanelButton()

    override val playbackSpeedTvPanelButtonTooltip: LabelViewModel = label {
        text = i18n[JasperKWordTranslation.TV_PLAYBACK_SPEED_TOOLTIP].just()
    }
    override val playbackSpeedTvPanelButton: JasperPanelButtonViewModel = tvOverlayViewModelFactory.playbackSpeedTvPanelButton()
    override val useExpandedButtonStyle: Boolean = tvOverlayViewModelFactory.useExpandedButtonStyle
    // The header receives the season-trim flag from the brand's player configuration as a
    // one-value stream. Its close action calls actionDelegate.onCloseButtonTap directly.
    override val headerTvViewModel: JasperTvHeaderViewModel = JasperTvHeaderViewModelImpl(
        contentMetadata, player.brandConfiguration.playerConfiguration.isInvalidSeasonTrimEnabled.just(), actionDelegate::onCloseButtonTap,
        i18n = i18n, platform = player.platformInformation.platform
    )

    // Hidden buttons are left out of the list; order is closed captions, audio, playback speed
    override val bottomButtonsList: ListViewModel<JasperPanelButtonViewModel> = MutableListViewModel<JasperPanelButtonViewModel>().also {
        // The destructured names follow the safeCombine argument order (audio, closed captions,
        // playback speed), which is not the order of the output list. For example, if audio is
        // hidden and the other two are shown, the list is closed captions then playback speed.
        // Reordering either the combine arguments or the names without the other would hide or
        // show the wrong button.
        it.elements = safeCombine(
            audioTvPanelButton.hidden,
            closedCaptionsTvPanelButton.hidden,
            playbackSpeedTvPanelButton.hidden
        ).map { (isAudioHidden, isClosedCaptionsHidden, isPlaybackSpeedHidden) ->
            listOfNotNull(
                closedCaptionsTvPanelButton.takeUnless { isClosedCaptionsHidden },
                audioTvPanelButton.takeUnless { isAudioHidden },
                playbackSpeedTvPanelButton.takeUnless { isPlaybackSpeedHidden }
            )
        }
        // The list's accessibility label is a fixed translation and stays the same however many
        // buttons are currently shown.
        it.accessibilityLabel = i18n[JasperKWordTranslation.ACCESSIBILITY_TV_BOTTOM_CONTROLS_LIST].just()
    }

    // The Fire TV suffix is kept as its own one-value stream instead of being merged into the
    // list's accessibility label above.
    override val fireTvBottomButtonsListAccessibilityLabelSuffix = i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_FIRE_TV_LIST_SUFFIX).just()
}
