/*
 * Builds the TV layer of the player control overlay on top of ControlOverlayViewModelImpl, which
 * receives almost every constructor input unchanged. On top of the shared overlay it adds a TV
 * seek bar, three panel buttons for audio, text track and playback speed, each with its own
 * tooltip, a TV header, and a bottom list. That list regroups the same button instances and drops
 * any whose hidden publisher reports true. Every localized string is read from i18n once, when the
 * object is built, and wrapped in a single-value publisher.
 */
package ca.zenvazo.jasper.viewmodels.player.control.impl

import ca.zenvazo.jasper.api.config.models.isInvalidSeasonTrimEnabled
import ca.zenvazo.jasper.cast.usecase.JasperWebCastDependenciesProvider
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperAccessibilityUseCase
import ca.zenvazo.jasper.player.JasperDeviceScreenSizeUseCase
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperUpNextMetadata
import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.JasperOverlayActions
import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import ca.zenvazo.jasper.viewmodels.player.buttons.JasperPanelButtonViewModel
import ca.zenvazo.jasper.viewmodels.player.control.JasperControlOverlayActionDelegate
import ca.zenvazo.jasper.viewmodels.player.control.JasperTvControlOverlayViewModel
import ca.zenvazo.jasper.viewmodels.player.control.factory.JasperTvControlOverlayViewModelFactory
import ca.zenvazo.jasper.viewmodels.player.info.JasperTvHeaderViewModel
import ca.zenvazo.jasper.viewmodels.player.info.TvHeaderViewModelImpl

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
 * accessibilityUseCase is used only here, for the seek bar, and is not passed to the base class.
 */
internal class TvControlOverlayViewModelImpl constructor(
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
    upNextMetadata: Publisher<JasperOptional<JasperUpNextMetadata>>,
    updateCurrentPlaybackRequestWithContentId: (mediaId: String, sessionContext: JasperPlaybackSessionContext) -> Unit,
    currentlyOpenedPanel: Publisher<JasperPanel>,
    overlayActions: JasperOverlayActions,
    requiresLinearPlayback: Publisher<Boolean>,
    userSettingsUseCase: JasperUserSettingsUseCase,
    isSettingsMenuEmpty: Publisher<Boolean>,
    isTextTrackStylingEnabled: Boolean,
    webCastDependenciesProvider: JasperWebCastDependenciesProvider,
    accessibilityUseCase: JasperAccessibilityUseCase,
    actionDelegate: JasperControlOverlayActionDelegate
) : ControlOverlayViewModelImpl(
    tvOverlayViewModelFactory, i18n, player, isWatchNextStripHidden, isUpNextOverlayHidden,
    controlsShouldBeAccessible, hideControlsWhileScrubbing, contentMetadata, deviceScreenSizeUseCase, upNextMetadata,
    updateCurrentPlaybackRequestWithContentId, currentlyOpenedPanel, overlayActions, requiresLinearPlayback,
    userSettingsUseCase, isSettingsMenuEmpty, isTextTrackStylingEnabled, webCastDependenciesProvider, actionDelegate
), JasperTvControlOverlayViewModel {

    // isSeekbarHidden comes from the base class, which is fully built before this initializer
    // runs. isAccessibilityActive() is called once, at construction.
    override val tvSeekBar = tvOverlayViewModelFactory.tvSeekBar(this.isSeekbarHidden, requiresLinearPlayback, accessibilityUseCase.isAccessibilityActive())

    // Each tooltip is a fixed label, so its text stays the same for the life of this view model.
    override val audioTvPanelButtonTooltip: LabelViewModel = label {
        text = just(i18n.get(JasperKWordTranslation.LANGUAGE_PANEL_AUDIO_TV_BUTTON_TOOLTIP))
    }

    // This instance is also the one placed in bottomButtonsList, so its hidden publisher decides
    // whether it appears there.
    override val audioTvPanelButton = tvOverlayViewModelFactory.audioTvPanelButton()

    override val textTrackTvPanelButtonTooltip: LabelViewModel = label {
        text = just(i18n.get(JasperKWordTranslation.LANGUAGE_PANEL_CLOSED_CAPTIONS_TV_BUTTON_TOOLTIP))
    }

    // Like the audio button, this factory-made instance is reused in the bottom list below.
    override val textTrackTvPanelButton = tvOverlayViewModelFactory.textTrackTvPanelButton()

    override val playbackSpeedTvPanelButtonTooltip: LabelViewModel = label {
        text = just(i18n.get(JasperKWordTranslation.SETTINGS_PLAYBACK_SPEED_TV_BUTTON_TOOLTIP))
    }

    // The third button fed into the bottom list's visibility combination.
    override val playbackSpeedTvPanelButton = tvOverlayViewModelFactory.playbackSpeedTvPanelButton()

    // Read straight from the factory rather than derived from any publisher in this class.
    override val useExpandedButtonStyle = tvOverlayViewModelFactory.useExpandedButtonStyle

    // The info button's visibility is fixed by the brand's player configuration flag. A tap is
    // forwarded to actionDelegate.onTapInfoButton.
    override val headerTvViewModel: JasperTvHeaderViewModel = TvHeaderViewModelImpl(
        contentMetadata = contentMetadata,
        shouldShowInfoButtonPublisher = just(player.brandConfiguration.playerConfiguration.isInvalidSeasonTrimEnabled),
        onTapInfoButton = actionDelegate::onTapInfoButton,
        i18n = i18n,
        platform = player.platformInformation.platform
    )

    // Only the visible panel buttons, in display order
    override val bottomButtonsList: ListViewModel<JasperPanelButtonViewModel> = MutableListViewModel<JasperPanelButtonViewModel>().apply {
        // The destructured values follow the combine order: audio, text track, then playback
        // speed. The list order is different, with text track first. For example, audio hidden
        // with the other two shown yields [textTrack, playbackSpeed], and all three hidden yields
        // an empty list.
        elements = audioTvPanelButton.hidden.safeCombine(
            textTrackTvPanelButton.hidden,
            playbackSpeedTvPanelButton.hidden
        ).map { (audioHidden, textTrackHidden, playbackSpeedHidden) ->
            listOfNotNull(
                if (textTrackHidden) null else textTrackTvPanelButton,
                if (audioHidden) null else audioTvPanelButton,
                if (playbackSpeedHidden) null else playbackSpeedTvPanelButton
            )
        }
        // The accessibility label is a single fixed string and does not change with the number of
        // visible buttons.
        accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_BOTTOM_CONTROLS_LIST))
    }

    // This suffix is exposed separately from the list's accessibilityLabel and is likewise read
    // once from i18n.
    override val fireTvBottomButtonsListAccessibilityLabelSuffix: Publisher<String> =
        just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_FIRE_TV_LIST_SUFFIX))
}
