/*
 * Builds the view models for the player's control overlay from one shared set of player property
 * streams. Each create method wires streams from korePlayerProperties into a new view model, along
 * with the constructor's accessibility, scrubbing and open-panel publishers and the action
 * delegate. As a result, all controls react to the same state and report user actions to the same
 * delegate. The duration fed to the seek bar is derived once, in mediaDuration, from the player's
 * duration and the content metadata. Live-edge state comes from a LiveIndicatorStatusManager, and
 * title texts come from a ContentMetadataPresenter; by default both are built from the same
 * inputs.
 */
package ca.zenvazo.jasper.viewmodels.player.control.factory.impl

import ca.zenvazo.jasper.api.config.models.isInfoOverlayEnabled
import ca.zenvazo.jasper.api.config.models.isInvalidSeasonTrimEnabled
import ca.zenvazo.jasper.api.config.models.useTimeOfDayAsLiveTimestampOrDefault
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperKorePlayerProperties
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import ca.zenvazo.jasper.viewmodels.player.isAccessibilityElement
import ca.zenvazo.jasper.viewmodels.player.buttons.JasperPanelButtonViewModel
import ca.zenvazo.jasper.viewmodels.player.control.JasperControlOverlayActionDelegate
import ca.zenvazo.jasper.viewmodels.player.control.component.JasperLiveIndicatorViewModel
import ca.zenvazo.jasper.viewmodels.player.control.component.LiveIndicatorStatusManager
import ca.zenvazo.jasper.viewmodels.player.control.component.impl.FullScreenButtonViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.control.component.impl.InfoPanelButtonViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.control.component.impl.LiveIndicatorStatusManagerImpl
import ca.zenvazo.jasper.viewmodels.player.control.component.impl.LiveIndicatorViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.control.component.impl.MultiplexButtonViewModeImpl
import ca.zenvazo.jasper.viewmodels.player.control.component.impl.PlayPauseButtonViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.control.component.impl.TvGoToLiveButtonViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.control.factory.JasperControlOverlayViewModelFactory
import ca.zenvazo.jasper.viewmodels.player.seekbar.JasperSeekBarViewModel
import ca.zenvazo.jasper.viewmodels.player.seekbar.impl.SeekBarViewModelImpl
import ca.zenvazo.jasper.viewmodels.presenters.ContentMetadataPresenter as JasperContentMetadataPresenter
import ca.zenvazo.jasper.viewmodels.presenters.impl.ContentMetadataPresenterImpl

import com.mirego.trikot.datasources.extensions.filterValue
import com.mirego.trikot.datasources.extensions.value
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import org.reactivestreams.Publisher

/**
 * Kotlin lets the defaults for liveIndicatorStatusManager and contentMetadataPresenter read
 * korePlayerProperties and i18n because those parameters come earlier in the list. Moving either
 * default parameter above the one it reads would not compile.
 */
open class ControlOverlayViewModelFactoryImpl(
    private val i18n: I18N,
    private val korePlayerProperties: JasperKorePlayerProperties,
    private val controlsShouldBeAccessible: Publisher<Boolean>,
    private val hideControlsWhileScrubbing: Publisher<Boolean>,
    private val currentlyOpenedPanel: Publisher<JasperPanel>,
    private val liveIndicatorStatusManager: LiveIndicatorStatusManager = LiveIndicatorStatusManagerImpl(korePlayerProperties),
    private val actionDelegate: JasperControlOverlayActionDelegate,
    private val contentMetadataPresenter: JasperContentMetadataPresenter = ContentMetadataPresenterImpl(i18n)
) : JasperControlOverlayViewModelFactory {

    /**
     * filterValue drops emissions with no metadata value, so this stream only carries real
     * durations. The seconds become a Duration; for example, durationInSeconds 1800 gives 30
     * minutes.
     */
    private val metadataDuration = korePlayerProperties.contentMetadata.filterValue().map { contentMetadata ->
        contentMetadata.durationInSeconds.toDuration(DurationUnit.SECONDS)
    }

    // Falls back to the metadata duration when the player reports no duration or a zero one
    internal val mediaDuration = korePlayerProperties.mediaDuration.safeCombine(metadataDuration).map { (mediaDurationStream, metadataDurationStream) ->
        if (mediaDurationStream.value() == null || mediaDurationStream.value() == Duration.ZERO) {
            // Example: the player reports 0 seconds and the metadata says 1800, so the result is
            // 30 minutes. A player duration of null gives the same result.
            metadataDurationStream
        } else {
            // Any non-zero player duration wins even when it differs from the metadata. For
            // example, a player value of 1795 seconds against metadata of 1800 yields 1795
            // seconds.
            mediaDurationStream.value()
        }
    }

    /**
     * The play/pause button's live flag comes from requiresLinearPlayback, not from isLive. The
     * tooltip below uses the same flag, so the button and its tooltip agree.
     */
    override fun createPlayPauseButtonViewModel() = PlayPauseButtonViewModelImpl(
        i18n = i18n,
        playerState = korePlayerProperties.playerState.shared(),
        platform = korePlayerProperties.platformInformation.platform,
        isLiveStream = korePlayerProperties.requiresLinearPlayback,
        shouldBeAccessible = controlsShouldBeAccessible,
        hideControlsWhileScrubbing = hideControlsWhileScrubbing,
        actionDelegate = actionDelegate
    )

    /**
     * The tooltip text is recomputed each time either the player state or the linear-playback flag
     * emits.
     */
    override fun createPlayPauseButtonTooltip(): MutableLabelViewModel = label {
        text = korePlayerProperties.playerState
            .safeCombine(korePlayerProperties.requiresLinearPlayback)
            .map { (playerState, isLiveStream) ->
                val textKey = when (isLiveStream) {
                    // Linear playback uses the stop text where other content uses the pause text.
                    // Example: a live linear stream that is playing shows the stop translation.
                    true -> JasperKWordTranslation.TOOLTIP_STOP
                    false -> JasperKWordTranslation.TOOLTIP_PAUSE
                }

                // The stop or pause text is looked up on every emission, even when the play text
                // ends up being shown.
                val pauseTranslation = i18n.get(textKey)

                // Buffering counts as playing here, so during buffering the tooltip still offers
                // stop or pause. Any other state shows the play text.
                if (playerState.isBuffering || playerState.isPlaying) {
                    pauseTranslation
                } else {
                    i18n.get(JasperKWordTranslation.TOOLTIP_PLAY)
                }
            }
    }

    /**
     * The seek bar receives the derived mediaDuration rather than the player's raw duration, so it
     * falls back to the metadata length in the same way.
     */
    override fun createSeekBar(isSeekbarHidden: Publisher<Boolean>): JasperSeekBarViewModel {
        val seekBarViewModel = SeekBarViewModelImpl(
            i18n = i18n,
            currentTimestamp = korePlayerProperties.currentTimestamp,
            contentMetadata = korePlayerProperties.contentMetadata,
            mediaDuration = mediaDuration,
            adBreaks = korePlayerProperties.adBreaks,
            controlsShouldBeAccessible = controlsShouldBeAccessible,
            isLive = korePlayerProperties.isLive,
            isCasting = korePlayerProperties.isCasting,
            bufferPercentFlow = korePlayerProperties.bufferPercent,
            isInTrickPlay = korePlayerProperties.trickPlay,
            currentLiveTimeUseTimeOfDayIfAvailable = korePlayerProperties.brandConfiguration.playerConfiguration.useTimeOfDayAsLiveTimestampOrDefault,
            platformInformation = korePlayerProperties.platformInformation,
            currentlyOpenedPanel = currentlyOpenedPanel,
            trickPlayConfiguration = korePlayerProperties.brandConfiguration.playerConfiguration?.trickPlay,
            actionDelegate = actionDelegate
        )

        // hidden is assigned after construction, so the seek bar's visibility follows the
        // publisher the caller passes in.
        seekBarViewModel.hidden = isSeekbarHidden

        return seekBarViewModel
    }

    /**
     * Each call returns a new view model. The live-edge stream is chosen once, from the platform
     * value at creation time.
     */
    override fun createLiveIndicator(): JasperLiveIndicatorViewModel {
        return LiveIndicatorViewModelImpl(
            i18n = i18n,
            platform = korePlayerProperties.platformInformation.platform,
            isLive = korePlayerProperties.isLive,
            isOnLiveEdge = when (korePlayerProperties.platformInformation.platform) {
                // The two TV platforms use the manager's TV-specific live-edge stream; every other
                // platform uses isOnLiveEdge.
                JasperPlatform.WEB_TV, JasperPlatform.ANDROID_TV -> liveIndicatorStatusManager.tvIsOnLiveEdge
                else -> liveIndicatorStatusManager.isOnLiveEdge
            },
            controlsShouldBeAccessible = controlsShouldBeAccessible,
            hideControlsWhileScrubbing = hideControlsWhileScrubbing,
            actionDelegate = actionDelegate
        )
    }

    /**
     * Unlike the live indicator, this button uses tvIsOnLiveEdge on every platform.
     */
    override fun createTvGoToLiveButton(): ButtonViewModel = TvGoToLiveButtonViewModelImpl(
        i18n = i18n,
        isLive = korePlayerProperties.isLive,
        isOnLiveEdge = liveIndicatorStatusManager.tvIsOnLiveEdge,
        shouldBeAccessible = controlsShouldBeAccessible,
        actionDelegate = actionDelegate
    )

    /**
     * Whether the info button is enabled comes from the brand configuration's info overlay flag.
     * The open-panel stream is passed in so the button can react to which panel is showing.
     */
    override fun createInfoButton(): JasperPanelButtonViewModel = InfoPanelButtonViewModelImpl(
        i18n = i18n,
        platform = korePlayerProperties.platformInformation.platform,
        isEnabled = korePlayerProperties.brandConfiguration.playerConfiguration.isInfoOverlayEnabled,
        isFullscreen = korePlayerProperties.isFullscreen.shared(),
        shouldBeAccessible = controlsShouldBeAccessible,
        hideControlsWhileScrubbing = hideControlsWhileScrubbing,
        currentlyOpenedPanel = currentlyOpenedPanel,
        actionDelegate = actionDelegate
    )

    /**
     * The presenter formats the title, taking the season trim flag into account. That flag is read
     * from configuration again on every metadata emission.
     */
    override fun createContentTitle(): LabelViewModel = label {
        text = korePlayerProperties.contentMetadata
            .map { contentMetadata ->
                val mainTitle = contentMetadata.value()?.let {
                    contentMetadataPresenter.contentTitle(
                        contentMetadata = it,
                        isInvalidSeasonTrimEnabled = korePlayerProperties.brandConfiguration.playerConfiguration.isInvalidSeasonTrimEnabled
                    )
                }
                // When metadata carries no value, the label shows an empty string rather than
                // keeping its previous text.
                mainTitle ?: ""
            }
        // The label is hidden whenever the player is not fullscreen. The accessibility element is
        // computed from both the accessible-controls flag and this hidden stream.
        hidden = korePlayerProperties.isFullscreen.reverse()
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
    }

    /**
     * The main title is read directly from the metadata without going through the presenter, so
     * the season trim flag has no effect here.
     */
    override fun createContentMainTitle(): LabelViewModel = label {
        text = korePlayerProperties.contentMetadata
            .map { contentMetadata ->
                val mainTitle = contentMetadata.value()?.mainTitle
                // Missing metadata or a null mainTitle both give an empty string.
                mainTitle ?: ""
            }
        hidden = korePlayerProperties.isFullscreen.reverse()
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
    }

    /**
     * The presenter combines the subtitle with season and episode information and applies the same
     * season trim flag as the content title.
     */
    override fun createContentSeriesSubtitle(): LabelViewModel = label {
        text = korePlayerProperties.contentMetadata
            .map { contentMetadata ->
                val subtitleWithSeasonAndEpisode = contentMetadata.value()?.let {
                    contentMetadataPresenter.subtitleWithSeasonAndEpisode(
                        contentMetadata = it,
                        isInvalidSeasonTrimEnabled = korePlayerProperties.brandConfiguration.playerConfiguration.isInvalidSeasonTrimEnabled
                    )
                }
                subtitleWithSeasonAndEpisode ?: ""
            }
        // This follows the same fullscreen-only visibility rule as the two title labels above.
        hidden = korePlayerProperties.isFullscreen.reverse()
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
    }

    /**
     * This button and the multiplex button take the whole korePlayerProperties, so each one picks
     * the player streams it needs itself.
     */
    override fun createFullscreenButton() = FullScreenButtonViewModelImpl(
        i18n = i18n,
        korePlayerProperties = korePlayerProperties,
        controlsShouldBeAccessible = controlsShouldBeAccessible,
        hideControlsWhileScrubbing = hideControlsWhileScrubbing,
        actionDelegate = actionDelegate
    )

    override fun createMultiplexButtonViewModel() = MultiplexButtonViewModeImpl(
        i18n = i18n,
        korePlayerProperties = korePlayerProperties,
        controlsShouldBeAccessible = controlsShouldBeAccessible,
        hideControlsWhileScrubbing = hideControlsWhileScrubbing,
        actionDelegate = actionDelegate
    )
}
