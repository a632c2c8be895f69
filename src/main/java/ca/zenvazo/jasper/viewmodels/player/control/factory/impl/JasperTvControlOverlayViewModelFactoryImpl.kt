/*
 * Builds the TV control overlay's view models on top of the shared control overlay factory: a seek
 * bar fed from the player properties and the live-edge manager, and three panel buttons for audio,
 * closed captions and playback speed. Each button opens its panel through the action delegate and
 * reports itself expanded while the opened panel matches it. Every button sets hidden before
 * accessibilityElement, which is built from it. Accessibility hints are emitted only on the WEB_TV
 * platform.
 */
package ca.zenvazo.jasper.viewmodels.player.control.factory.impl

import ca.zenvazo.jasper.api.config.models.liveEdgeThresholdInMillisecondsOrDefault
import ca.zenvazo.jasper.api.config.models.useTimeOfDayAsLiveTimestampOrDefault
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperKorePlayerProperties
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.JasperPlatformWebTvOS
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.panelButton
import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import ca.zenvazo.jasper.viewmodels.player.isAccessibilityElement
import ca.zenvazo.jasper.viewmodels.player.buttons.JasperTvButtonType
import ca.zenvazo.jasper.viewmodels.player.control.JasperControlOverlayActionDelegate
import ca.zenvazo.jasper.viewmodels.player.control.component.LiveIndicatorStatusManager as JasperLiveIndicatorStatusManager
import ca.zenvazo.jasper.viewmodels.player.control.component.impl.LiveIndicatorStatusManagerImpl as JasperLiveIndicatorStatusManagerImpl
import ca.zenvazo.jasper.viewmodels.player.control.factory.JasperTvControlOverlayViewModelFactory
import ca.zenvazo.jasper.viewmodels.player.seekbar.impl.JasperTvSeekBarViewModelImpl

import com.mirego.trikot.foundation.FoundationConfiguration
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.viewmodels.ViewModelAccessibilityHint
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import org.reactivestreams.Publisher

/**
 * The live indicator manager defaults to one built from the same player properties the seek bar
 * reads. hideControlsWhileScrubbing is passed only to the parent factory and is not kept here.
 */
class JasperTvControlOverlayViewModelFactoryImpl(
    private val i18n: I18N,
    private val korePlayerProperties: JasperKorePlayerProperties,
    private val isPlayingAd: Publisher<Boolean>,
    private val controlsShouldBeAccessible: Publisher<Boolean>,
    hideControlsWhileScrubbing: Publisher<Boolean>,
    private val currentlyOpenedPanel: Publisher<JasperPanel>,
    private val isClosedCaptionsEnabled: Boolean,
    private val isPlaybackSpeedEnabled: Boolean,
    private val platformInformation: JasperPlatformInformation,
    private val liveIndicatorStatusManager: JasperLiveIndicatorStatusManager = JasperLiveIndicatorStatusManagerImpl(
        korePlayerProperties
    ),
    private val actionDelegate: JasperControlOverlayActionDelegate,
) : JasperControlOverlayViewModelFactoryImpl(
    i18n,
    korePlayerProperties,
    controlsShouldBeAccessible,
    hideControlsWhileScrubbing,
    currentlyOpenedPanel,
    controlOverlayActionDelegate = actionDelegate,
), JasperTvControlOverlayViewModelFactory {

    /**
     * Fixed at true, so every TV panel button below gets the EXPANDED type and a tooltip text
     * instead of the SMALL type.
     */
    override val useExpandedButtonStyle: Boolean = true

    /**
     * Arguments are passed by position, so their order must follow the seek bar view model's
     * parameters. The live-edge threshold is read in milliseconds and turned into a Duration; for
     * example, 30000 becomes 30 seconds.
     */
    override fun tvSeekBar(
        isSeekbarHidden: Publisher<Boolean>,
        requiresLinearPlayback: Publisher<Boolean>,
        isAccessibilityActive: Publisher<Boolean>,
    ) =
        JasperTvSeekBarViewModelImpl(
            i18n,
            FoundationConfiguration.timerFactory,
            korePlayerProperties.currentTimestamp,
            mediaDuration,
            korePlayerProperties.brandConfiguration.playerConfiguration?.liveBuffer
                .liveEdgeThresholdInMillisecondsOrDefault
                .toDuration(DurationUnit.MILLISECONDS),
            liveIndicatorStatusManager.tvIsOnLiveEdge,
            korePlayerProperties.adBreaks,
            controlsShouldBeAccessible,
            isPlayingAd,
            korePlayerProperties.isLive,
            korePlayerProperties.isCasting,
            korePlayerProperties.bufferPercent,
            korePlayerProperties.trickPlay,
            korePlayerProperties.brandConfiguration.playerConfiguration.useTimeOfDayAsLiveTimestampOrDefault,
            korePlayerProperties.platformInformation,
            currentlyOpenedPanel,
            korePlayerProperties.brandConfiguration.playerConfiguration,
            korePlayerProperties.playerState,
            requiresLinearPlayback,
            isAccessibilityActive,
            actionDelegate,
        ).apply {
            // Assigned after construction, so the caller's isSeekbarHidden stream decides the seek
            // bar's visibility.
            hidden = isSeekbarHidden
        }

    /**
     * The audio button is never hidden, and its action asks the delegate to open the AUDIO panel.
     */
    override fun audioTvPanelButton() = panelButton("audioLanguagesButtonId") {
        accessibilityLabel = i18n.get(JasperKWordTranslation.ACCESSIBILITY_AUDIO_BUTTON).just()
        // Re-evaluated on every panel change, so expanded turns false as soon as a different panel
        // is opened.
        accessibilityExpanded = currentlyOpenedPanel.map { it == JasperPanel.AUDIO }

        imageResource = StateSelector(JasperImageResource.TV_PANEL_AUDIO_ICON).just()
        action = ViewModelAction { actionDelegate.openPanel(JasperPanel.AUDIO) }.just()
        type = if (useExpandedButtonStyle) JasperTvButtonType.EXPANDED.just() else JasperTvButtonType.SMALL.just()
        if (useExpandedButtonStyle) {
            text = i18n.get(JasperKWordTranslation.LANGUAGE_PANEL_AUDIO_TV_BUTTON_TOOLTIP).just()
        }

        hidden = false.just()

        // Built from the hidden publisher, so hidden must already be assigned above this line.
        accessibilityElement = isAccessibilityElement(controlsShouldBeAccessible, hidden)
        accessibilityRole = i18n.get(JasperKWordTranslation.ACCESSIBILITY_ROLE_BUTTON).just()
        // On any platform other than WEB_TV, the hint publisher never emits, so no hint is
        // delivered.
        accessibilityHint = when (platformInformation.platform) {
            JasperPlatform.WEB_TV -> ViewModelAccessibilityHint(i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_PANEL_BUTTON_HINT))
                .just()
            else -> Publishers.never()
        }
    }

    override fun closedCaptionsTvPanelButton() = panelButton("closedCaptionButtonId") {
        accessibilityLabel = i18n.get(JasperKWordTranslation.ACCESSIBILITY_CLOSED_CAPTION_BUTTON).just()
        accessibilityExpanded = currentlyOpenedPanel.map { it == JasperPanel.CLOSED_CAPTIONS }

        imageResource = StateSelector(JasperImageResource.TV_PANEL_CLOSED_CAPTIONS_ICON).just()
        action = ViewModelAction { actionDelegate.openPanel(JasperPanel.CLOSED_CAPTIONS) }.just()
        // The enabled flag is reversed: true gives hidden false, so the button shows only when
        // captions are enabled.
        hidden = isClosedCaptionsEnabled.just().reverse()
        type = if (useExpandedButtonStyle) JasperTvButtonType.EXPANDED.just() else JasperTvButtonType.SMALL.just()
        if (useExpandedButtonStyle) {
            text = i18n.get(JasperKWordTranslation.LANGUAGE_PANEL_CLOSED_CAPTIONS_TV_BUTTON_TOOLTIP).just()
        }
        // Comes after hidden because it is built from the reversed caption flag.
        accessibilityElement = isAccessibilityElement(controlsShouldBeAccessible, hidden)
        accessibilityRole = i18n.get(JasperKWordTranslation.ACCESSIBILITY_ROLE_BUTTON).just()
        accessibilityHint = when (platformInformation.platform) {
            JasperPlatform.WEB_TV -> ViewModelAccessibilityHint(i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_PANEL_BUTTON_HINT))
                .just()
            else -> Publishers.never()
        }
    }

    override fun playbackSpeedTvPanelButton() = panelButton("playbackLanguagesButtonId") {
        accessibilityLabel = i18n.get(JasperKWordTranslation.ACCESSIBILITY_SETTINGS_PLAYBACK_SPEED_BUTTON).just()
        accessibilityExpanded = currentlyOpenedPanel.map { it == JasperPanel.PLAYBACK_SPEED }

        imageResource = StateSelector(JasperImageResource.TV_PANEL_PLAYBACK_SPEED_ICON).just()
        action = ViewModelAction { actionDelegate.openPanel(JasperPanel.PLAYBACK_SPEED) }.just()
        // Hidden when the feature is off or the TV runs webOS. For example, enabled true on webOS
        // still gives hidden true, while enabled true on another OS shows the button.
        hidden = (!isPlaybackSpeedEnabled
            || platformInformation.webTvOS == JasperPlatformWebTvOS.WEBOS).just()
        type = if (useExpandedButtonStyle) JasperTvButtonType.EXPANDED.just() else JasperTvButtonType.SMALL.just()
        if (useExpandedButtonStyle) {
            text = i18n.get(JasperKWordTranslation.SETTINGS_PLAYBACK_SPEED_TV_BUTTON_TOOLTIP).just()
        }
        // Placed after hidden because it is built from that publisher, which carries the webOS
        // rule as well.
        accessibilityElement = isAccessibilityElement(controlsShouldBeAccessible, hidden)
        accessibilityRole = i18n.get(JasperKWordTranslation.ACCESSIBILITY_ROLE_BUTTON).just()
        accessibilityHint = when (platformInformation.platform) {
            JasperPlatform.WEB_TV -> ViewModelAccessibilityHint(i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_PANEL_BUTTON_HINT))
                .just()
            else -> Publishers.never()
        }
    }
}
