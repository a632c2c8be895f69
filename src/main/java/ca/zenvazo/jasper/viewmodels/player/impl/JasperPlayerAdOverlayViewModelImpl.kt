/*
 * Builds the ad-break overlay for one player. Each control is a view model whose state comes from
 * reactive publishers on the player, its brand configuration and the cast use case. Button, volume
 * and learn-more actions report user activity through the single onPlayerInteraction callback.
 * Several controls read isCasting, which ties cast connection state to this player's id: while
 * casting, the progress bar and learn-more button hide and the counter label switches to casting
 * text. Properties initialize in declaration order, so configurers handed this during construction
 * can only see fields declared above them.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.api.config.models.isBackArrowEnabled
import ca.zenvazo.jasper.cast.JasperCastState
import ca.zenvazo.jasper.cast.JasperCastRemoteUseCase
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.JasperPlatformWebMobileOS
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.JasperPlayerAdOverlayViewModel
import ca.zenvazo.jasper.viewmodels.player.control.JasperControlOverlayActionDelegate
import ca.zenvazo.jasper.viewmodels.player.progressbar.impl.JasperProgressBarViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.volume.impl.JasperVolumeControlViewModelImpl

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModelAccessibilityHint
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

/**
 * onPlayerInteraction is called after the learn-more action and is handed to the volume control
 * and the fullscreen and play-pause configurers.
 */
open class JasperPlayerAdOverlayViewModelImpl(
    i18n: I18N,
    props: JasperKorePlayer,
    platformInformation: JasperPlatformInformation,
    controlsShouldBeAccessible: Publisher<Boolean>,
    castRemoteUseCase: JasperCastRemoteUseCase,
    private val onPlayerInteraction: () -> Unit
) : MutableViewModel(), JasperPlayerAdOverlayViewModel {
    /**
     * The control overlay form: player interactions go to its action delegate.
     */
    constructor(
        i18n: I18N,
        props: JasperKorePlayer,
        platformInformation: JasperPlatformInformation,
        controlsShouldBeAccessible: Publisher<Boolean>,
        castRemoteUseCase: JasperCastRemoteUseCase,
        controlOverlayActionDelegate: JasperControlOverlayActionDelegate
    ) : this(i18n, props, platformInformation, controlsShouldBeAccessible, castRemoteUseCase, controlOverlayActionDelegate::onPlayerInteraction)

    internal val player = props
    private val i18N = i18n
    private val shouldBeAccessible = controlsShouldBeAccessible
    internal val playerConfiguration = player.brandConfiguration.playerConfiguration
    /**
     * Shared so the several consumers of the player state reuse one upstream subscription.
     */
    internal val sharedPlayerState = player.playerState.shared()

    /**
     * Both accessibility strings are resolved once at construction and emitted as single values,
     * so they do not follow later locale changes.
     */
    override var accessibilityLabel: Publisher<String> = i18N.get(JasperKWordTranslation.ACCESSIBILITY_AD_CONTAINER).just()
    override var accessibilityHint: Publisher<ViewModelAccessibilityHint> = ViewModelAccessibilityHint(i18N.get(JasperKWordTranslation.ACCESSIBILITY_AD_CONTAINER_HINT)).just()

    override val backButton = button {
        imageResource = StateSelector(
            JasperImageResource.BACK_BUTTON,
            JasperImageResource.BACK_BUTTON_HIGHLIGHTED
        ).just()
        // The handler receives this overlay, not the player, so it can reach the overlay's
        // internal fields.
        action = ViewModelAction(JasperPlayerAdOverlayBackButtonHandler(this@JasperPlayerAdOverlayViewModelImpl)).just()
        // Negation of the configuration flag: with the back arrow disabled, hidden emits true.
        hidden = playerConfiguration.isBackArrowEnabled.just().reverse()
    }

    override val fullscreenButton = button(
        FullscreenButtonConfigurer(
            shouldBeAccessible = shouldBeAccessible,
            i18N = i18N,
            player = player,
            owner = this,
            platformInformation = platformInformation,
            onPlayerInteraction = onPlayerInteraction
        )
    )

    /**
     * True only when all three checks hold. For example, web on an Android phone fails the OS
     * check and gives false.
     */
    internal fun isIOSWebMobile(platformInformation: JasperPlatformInformation) =
        platformInformation.platform == JasperPlatform.WEB &&
            platformInformation.isWebOnMobile &&
            platformInformation.webMobileOS == JasperPlatformWebMobileOS.IOS

    override val playPauseButton = button(
        PlayPauseButtonConfigurer(
            shouldBeAccessible = shouldBeAccessible,
            viewModel = this,
            i18N = i18N,
            player = player,
            onPlayerInteraction = onPlayerInteraction
        )
    )

    /**
     * Volume and mute changes go straight to the player's setters. The button's telemetry
     * publisher comes from the player.
     */
    override val volumeControl = JasperVolumeControlViewModelImpl(
        isMuted = player.isMuted,
        isWebOnMobile = player.platformInformation.isWebOnMobile,
        volume = player.volume,
        setVolume = player::setVolume,
        setMute = player::setMute,
        onPlayerInteraction = onPlayerInteraction,
        telemetryPlayerControlEventPublisher = player.telemetryPlayerControlEventPublisher,
        i18N = i18N
    )

    /**
     * Emits once both publishers have a value. If the connection is CONNECTED and the active id
     * equals this playerId, the result is true. If the connection is CONNECTED but another player
     * is active, it is false, so a second player on screen keeps its normal overlay.
     */
    internal val isCasting: Publisher<Boolean> = castRemoteUseCase.castConnectionState.safeCombine(castRemoteUseCase.activePlayerId).map { pair ->
        val isActivePlayer = pair.second.value == player.playerId
        pair.first == JasperCastState.CONNECTED && isActivePlayer
    }

    override val adBreakTimestampLabel: LabelViewModel = label(
        AdBreakTimestampLabelConfig(
            player = player,
            viewModel = this
        )
    )

    override val adBreakCounterLabel: LabelViewModel = label {
        // While casting, a fixed casting label replaces the count. Otherwise, position 2 of 5
        // fills the placeholders with "2" and "5".
        text = player.adBreakAdPosition.safeCombine(player.adBreakTotalAds, isCasting).map {
            val (adPosition, totalAds, isCasting) = it
            if (isCasting) {
                i18N.t(JasperKWordTranslation.AD_COUNT_CASTING_LABEL)
            } else {
                i18N.t(
                    JasperKWordTranslation.AD_COUNT_LABEL,
                    "position" to adPosition.toString(),
                    "total" to totalAds.toString()
                )
            }
        }
        // Hidden for a single ad, unless the casting label is shown
        hidden = isCasting.safeCombine(player.adBreakTotalAds).map { it.second <= 1 && !it.first }
    }

    override val adBreakRemainingTimeLabel: LabelViewModel = label(
        AdBreakRemainingTimeLabelConfig(
            player = player,
            viewModel = this,
            i18n = i18N
        )
    )

    /**
     * Tracks the ad break's own time and duration, not the content's, and its hidden publisher is
     * replaced by isCasting.
     */
    override val progressBar = JasperProgressBarViewModelImpl(player.adBreakCurrentTime, player.adBreakDuration)
        .also { it.hidden = isCasting }

    override val adBreakLearnMoreButton = button {
        text = i18N.get(JasperKWordTranslation.AD_LEARN_MORE).just()
        // Hidden while casting or when the click-through URL is empty.
        hidden = isCasting.safeCombine(player.adBreakClickThroughUrl).map { (isCasting, adBreakClickThroughUrl) ->
            isCasting || adBreakClickThroughUrl == ""
        }
        // Derived from hidden, so a hidden button carries no action. The order is pause, then open
        // the click-through with the action's argument, then report the interaction.
        action = hidden.map { isHidden ->
            if (isHidden) ViewModelAction.None
            else ViewModelAction {
                player.pause()
                player.onAdClickThrough(it as Boolean)
                onPlayerInteraction()
            }
        }
    }

    /**
     * Exposes the raw click-through URL as label text.
     */
    override val adBreakClickThroughUrl = label {
        text = player.adBreakClickThroughUrl
    }

    override val castButton = button(
        CastButtonConfig(
            shouldBeAccessible = shouldBeAccessible,
            i18n = i18N,
            viewModel = this,
            castRemoteUseCase = castRemoteUseCase,
            player = player
        )
    )

    override val castButtonTooltip = label(CastButtonTooltipConfig(i18N))

    override val playPauseButtonTooltip = label(PlayPauseTooltipConfigurer(player, i18N))

    override val fullScreenButtonTooltip = label(FullScreenTooltipConfigurer(player, i18N))

    /**
     * Shown only while a player that may float is floating; a tap closes the floating player.
     */
    override val closeFloatPlayerButton = button {
        imageResource = StateSelector(JasperImageResource.CLOSE_BUTTON, selected = JasperImageResource.CLOSE_BUTTON).just()
        action = ViewModelAction(CloseFloatPlayerButtonHandler(player)).just()
        // A player without floating support always hides this button; otherwise it is visible only
        // while isFloating is true.
        hidden = if (player.isFloatingEnabled) player.isFloating.reverse() else true.just()
    }

    companion object {
        private const val TAG = "JasperPlayerAdOverlayViewModel"
    }
}
