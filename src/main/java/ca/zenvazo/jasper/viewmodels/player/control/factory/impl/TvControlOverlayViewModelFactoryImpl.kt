/*
 * Builds the TV version of the player control overlay on top of the shared overlay factory. It
 * adds a TV seek bar and three panel buttons: audio, text track and playback speed. Every property
 * of the resulting view models is a publisher: constants wrapped with just(), or values mapped
 * from the publishers passed to the constructor, such as the open panel and control accessibility.
 * Taps are not handled here; each button action only forwards to its matching method on the action
 * delegate. The seek bar gets its timing, live and ad data straight from the player properties.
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
import ca.zenvazo.jasper.viewmodels.player.buttons.JasperTvButtonType
import ca.zenvazo.jasper.viewmodels.player.control.JasperControlOverlayActionDelegate
import ca.zenvazo.jasper.viewmodels.player.control.component.LiveIndicatorStatusManager
import ca.zenvazo.jasper.viewmodels.player.control.component.impl.LiveIndicatorStatusManagerImpl
import ca.zenvazo.jasper.viewmodels.player.control.factory.JasperTvControlOverlayViewModelFactory
import ca.zenvazo.jasper.viewmodels.player.isAccessibilityElement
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
 * Only the superclass uses hideControlsWhileScrubbing, so this class keeps no copy of it. The live
 * indicator manager defaults to one built from the same player properties. isTextTrackEnabled and
 * isPlaybackSpeedEnabled are plain booleans, read once each time a button is built, so changing
 * them later does not update buttons that already exist.
 */
class TvControlOverlayViewModelFactoryImpl(
    private val i18n: I18N,
    private val korePlayerProperties: JasperKorePlayerProperties,
    private val isPlayingAd: Publisher<Boolean>,
    private val controlsShouldBeAccessible: Publisher<Boolean>,
    hideControlsWhileScrubbing: Publisher<Boolean>,
    private val currentlyOpenedPanel: Publisher<JasperPanel>,
    private val isTextTrackAvailable: Publisher<Boolean>,
    private val isTextTrackEnabled: Boolean,
    private val isPlaybackSpeedEnabled: Boolean,
    private val platformInformation: JasperPlatformInformation,
    private val liveIndicatorStatusManager: LiveIndicatorStatusManager =
        LiveIndicatorStatusManagerImpl(korePlayerProperties),
    private val actionDelegate: JasperControlOverlayActionDelegate
) : ControlOverlayViewModelFactoryImpl(
    i18n,
    korePlayerProperties,
    controlsShouldBeAccessible,
    hideControlsWhileScrubbing,
    currentlyOpenedPanel,
    actionDelegate = actionDelegate
), JasperTvControlOverlayViewModelFactory {

    /**
     * Because this is true, every button below takes the EXPANDED type and gets tooltip text.
     */
    override val useExpandedButtonStyle = true

    /**
     * The duration comes from the inherited mediaDuration. The live edge state comes from the live
     * indicator manager, so the seek bar and the live indicator read the same source. The caller
     * passes isSeekbarHidden, requiresLinearPlayback and isAccessibilityActive separately for each
     * seek bar.
     */
    override fun tvSeekBar(
        isSeekbarHidden: Publisher<Boolean>,
        requiresLinearPlayback: Publisher<Boolean>,
        isAccessibilityActive: Publisher<Boolean>
    ) = JasperTvSeekBarViewModelImpl(
        i18n = i18n,
        timerFactory = FoundationConfiguration.timerFactory,
        currentTimestamp = korePlayerProperties.currentTimestamp,
        contentMetadata = korePlayerProperties.contentMetadata,
        durationInSeconds = mediaDuration,
        liveEdgeThresholdInMilliseconds = korePlayerProperties.brandConfiguration.playerConfiguration?.liveBuffer.liveEdgeThresholdInMillisecondsOrDefault.toDuration(DurationUnit.MILLISECONDS),
        tvIsOnLiveEdge = liveIndicatorStatusManager.tvIsOnLiveEdge,
        adBreaks = korePlayerProperties.adBreaks,
        hideControlsPublisher = controlsShouldBeAccessible,
        isPlayingAdPublisher = isPlayingAd,
        isLivePublisher = korePlayerProperties.isLive,
        isCastingPublisher = korePlayerProperties.isCasting,
        loadStatePublisher = korePlayerProperties.bufferPercent,
        trickPlayPublisher = korePlayerProperties.trickPlay,
        isTimeOfDayTimestampEnabledPublisher = korePlayerProperties.brandConfiguration.playerConfiguration.useTimeOfDayAsLiveTimestampOrDefault,
        platformInformation = korePlayerProperties.platformInformation,
        currentlyOpenedPanel = currentlyOpenedPanel,
        playerConfiguration = korePlayerProperties.brandConfiguration.playerConfiguration,
        playerStatePublisher = korePlayerProperties.playerState,
        requiresLinearPlayback = requiresLinearPlayback,
        isAccessibilityActive = isAccessibilityActive,
        actionDelegate = actionDelegate
    ).apply {
        // Setting hidden after construction replaces whatever hidden value the view model built
        // for itself, so the caller's publisher controls visibility.
        hidden = isSeekbarHidden
    }

    override fun audioTvPanelButton() = panelButton(identifier = "audioLanguagesButtonId") {
        accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_AUDIO_BUTTON))
        // Emits again whenever the open panel changes, and is true only while the audio panel is
        // open.
        accessibilityExpanded = currentlyOpenedPanel.map { it == JasperPanel.TV_AUDIO }
        imageResource = just(StateSelector(JasperImageResource.TV_PANEL_AUDIO_ICON))
        action = just(ViewModelAction {
            actionDelegate.onTapAudioTvPanelButton()
        })

        // The same type and tooltip logic appears in all three buttons, so a style change must be
        // made in each one.
        type = if (useExpandedButtonStyle) {
            just(JasperTvButtonType.EXPANDED)
        } else {
            just(JasperTvButtonType.SMALL)
        }
        if (useExpandedButtonStyle) {
            text = just(i18n.get(JasperKWordTranslation.LANGUAGE_PANEL_AUDIO_TV_BUTTON_TOOLTIP))
        }

        // The audio button is always shown, so it is an accessibility element only when
        // controlsShouldBeAccessible allows it.
        hidden = just(value = false)
        // Reads this.hidden at the moment of assignment, so hidden must be set first. In the other
        // buttons, moving this line above the hidden assignment would make it read the builder's
        // earlier value.
        accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(this.hidden)
        accessibilityRole = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_ROLE_BUTTON))
        // Only WEB_TV gets a hint. On other platforms Publishers.never() never emits, so no hint
        // is ever given.
        accessibilityHint = if (platformInformation.platform == JasperPlatform.WEB_TV) {
            just(ViewModelAccessibilityHint(i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_PANEL_BUTTON_HINT)))
        } else {
            Publishers.never()
        }
    }

    override fun textTrackTvPanelButton() =
        panelButton(identifier = "closedCaptionButtonId") {
            accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_CLOSED_CAPTION_BUTTON))
            accessibilityExpanded = currentlyOpenedPanel.map { it == JasperPanel.TV_TEXT_TRACK }
            imageResource = just(StateSelector(JasperImageResource.TV_PANEL_CLOSED_CAPTIONS_ICON))
            action = just(ViewModelAction {
                actionDelegate.onTapTextTrackTvPanelButton()
            })
            // When text tracks are enabled, visibility follows availability in reverse: available
            // true gives hidden false. When they are disabled, the button stays hidden even if
            // tracks exist.
            hidden = if (isTextTrackEnabled) {
                isTextTrackAvailable.reverse()
            } else {
                just(true)
            }
            type = if (useExpandedButtonStyle) {
                just(JasperTvButtonType.EXPANDED)
            } else {
                just(JasperTvButtonType.SMALL)
            }
            if (useExpandedButtonStyle) {
                text = just(i18n.get(JasperKWordTranslation.LANGUAGE_PANEL_CLOSED_CAPTIONS_TV_BUTTON_TOOLTIP))
            }
            // Because hidden can change at runtime here, accessibility follows both the track
            // availability and controlsShouldBeAccessible.
            accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(this.hidden)
            accessibilityRole = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_ROLE_BUTTON))
            accessibilityHint = if (platformInformation.platform == JasperPlatform.WEB_TV) {
                just(ViewModelAccessibilityHint(i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_PANEL_BUTTON_HINT)))
            } else {
                Publishers.never()
            }
        }

    override fun playbackSpeedTvPanelButton() =
        panelButton(identifier = "playbackLanguagesButtonId") {
            accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_SETTINGS_PLAYBACK_SPEED_BUTTON))
            accessibilityExpanded = currentlyOpenedPanel.map { it == JasperPanel.TV_PLAYBACK_SPEED }
            imageResource = just(StateSelector(JasperImageResource.TV_PANEL_PLAYBACK_SPEED_ICON))
            action = just(ViewModelAction {
                actionDelegate.onTapPlaybackSpeedTvPanelButton()
            })
            // Computed once as a constant and not updated later. The button is hidden if the
            // feature is off or the TV OS is WEBOS. For example, enabled on WEBOS gives true, so
            // it is hidden.
            hidden = just(!isPlaybackSpeedEnabled || platformInformation.webTvOS == JasperPlatformWebTvOS.WEBOS)
            type = if (useExpandedButtonStyle) {
                just(JasperTvButtonType.EXPANDED)
            } else {
                just(JasperTvButtonType.SMALL)
            }
            if (useExpandedButtonStyle) {
                text = just(i18n.get(JasperKWordTranslation.SETTINGS_PLAYBACK_SPEED_TV_BUTTON_TOOLTIP))
            }
            // With hidden fixed, accessibility here changes only with controlsShouldBeAccessible.
            accessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(this.hidden)
            accessibilityRole = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_ROLE_BUTTON))
            // Same rule as the other buttons: the hint is given only on WEB_TV, and the other
            // platforms get a publisher that never emits.
            accessibilityHint = if (platformInformation.platform == JasperPlatform.WEB_TV) {
                just(ViewModelAccessibilityHint(i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_PANEL_BUTTON_HINT)))
            } else {
                Publishers.never()
            }
        }
}
