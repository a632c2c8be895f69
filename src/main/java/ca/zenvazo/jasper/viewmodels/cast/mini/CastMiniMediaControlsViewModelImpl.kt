/*
 * Turns a cast session's remote state into reactive publishers for a compact cast control bar:
 * visibility, title and subtitle, artwork, a play/pause/stop button, a progress bar, a banner and
 * ad markers. Most values come straight from the remote use case. Text and images come from a
 * shared cast view model built from content metadata, brand configuration and the receiver's
 * content item. A tap on the bar goes to a weakly held delegate that opens the expanded
 * controller, and a button tap goes back to the use case.
 */
package ca.zenvazo.jasper.viewmodels.cast.mini

import ca.zenvazo.jasper.api.config.JasperCastConfigurationUseCase
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.cast.JasperCastContentItem
import ca.zenvazo.jasper.cast.JasperCastPlayerState
import ca.zenvazo.jasper.cast.JasperCastState
import ca.zenvazo.jasper.cast.JasperCastRemoteUseCase
import ca.zenvazo.jasper.common.resource.JasperImageFlowProvider
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_CAST_MINI_CONTROLLER
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_CAST_MINI_CONTROLLER_HINT
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_PAUSE_BUTTON
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_PAUSE_BUTTON_HINT
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_PAUSE_BUTTON_HINT_ANNOUNCEMENT
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_PLAY_BUTTON
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_PLAY_BUTTON_HINT
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_PLAY_BUTTON_HINT_ANNOUNCEMENT
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_STOP_BUTTON
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_STOP_BUTTON_HINT
import ca.zenvazo.jasper.localization.JasperKWordTranslation.ACCESSIBILITY_STOP_BUTTON_HINT_ANNOUNCEMENT
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperAdBreakType
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.cast.CastBannerContainerImpl
import ca.zenvazo.jasper.viewmodels.cast.JasperCastBannerContainer
import ca.zenvazo.jasper.viewmodels.cast.JasperCastSharedViewModel
import ca.zenvazo.jasper.viewmodels.player.progressbar.impl.ProgressBarViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.seekbar.JasperSeekBarMarker
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.foundation.ref.weakAtomicReference
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.ViewModelAccessibilityHint
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.mutable.MutableImageViewModel
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

internal class CastMiniMediaControlsViewModelImpl(
    i18N: I18N,
    private val castRemoteUseCase: JasperCastRemoteUseCase,
    configurationUseCase: JasperCastConfigurationUseCase,
    brandImageFlowProvider: JasperImageFlowProvider
) : MutableViewModel(), JasperCastMiniMediaControlsViewModel {
    /**
     * Receives taps on the whole bar through the container's action.
     */
    interface Delegate {
        fun showExpandedController()
    }

    /**
     * Held by a weak atomic reference, so this view model does not keep its delegate alive; if the
     * delegate is unset or released, a tap on the bar does nothing.
     */
    var delegate: Delegate? by weakAtomicReference()

    private val castContentItem: Publisher<JasperCastContentItem> = castRemoteUseCase.castReceiverContentItem.shared()
    private val castConnectionState: Publisher<JasperCastState> = castRemoteUseCase.castConnectionState.shared()
    private val castPlayerState: Publisher<JasperCastPlayerState> = castRemoteUseCase.castPlayerState
    private val progressInMs: Publisher<Long> = castRemoteUseCase.progressInMs
    private val durationInMs: Publisher<Long> = castRemoteUseCase.durationInMs
    private val isAdSessionActive: Publisher<Boolean> = castRemoteUseCase.isAdSessionActive
    /**
     * Made distinct and shared because it drives the button icon, label and hint and the progress
     * bar's visibility.
     */
    private val isLive: Publisher<Boolean> = castRemoteUseCase.isLive.distinctUntilChanged().shared()
    private val isCastSessionLoading: Publisher<Boolean> = castRemoteUseCase.isCastSessionLoading.shared()
    private val contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>> = castRemoteUseCase.contentMetadata.shared()
    private val currentConfiguration: Publisher<JasperBrandConfiguration> = configurationUseCase.configuration
    /**
     * The view model itself is never an accessibility element; only the container below can be
     * one, and only while the bar is shown.
     */
    override var isAccessibilityElement: Publisher<Boolean> = false.just()
    /**
     * Must be built before the properties that read from it: Kotlin initializes properties in
     * declaration order, so a later declaration would leave them reading null.
     */
    private val castSharedViewModel = JasperCastSharedViewModel(
        i18N = i18N,
        contentMetadata = contentMetadata,
        currentConfiguration = currentConfiguration,
        castReceiverContentItem = castContentItem,
        brandImageFlowProvider = brandImageFlowProvider
    )

    // region CastMiniMediaControlsViewModel
    override var hidden: Publisher<Boolean> = castConnectionState.safeCombine(castPlayerState).map { (castConnectionState, castPlayerState) ->
        castConnectionState != JasperCastState.CONNECTED ||
            castPlayerState in listOf(
                JasperCastPlayerState.ERROR,
                JasperCastPlayerState.IDLE,
                JasperCastPlayerState.UNKNOWN,
                JasperCastPlayerState.ENDED
            )
    }

    override val shouldShowShimmer: Publisher<Boolean> = castRemoteUseCase.shouldShowShimmer

    override val contentTitleLabel: MutableLabelViewModel = castSharedViewModel.contentTitleLabel

    /**
     * Hidden whenever the subtitle text is blank, including empty or whitespace-only text.
     */
    override val contentSubtitleLabel = castSharedViewModel.contentSubtitleLabel.apply {
        hidden = text.map { it.isBlank() }
    }

    override val container: MutableViewModel = MutableViewModel().apply {
        // Accessible only while the bar is shown. The bar is hidden unless the connection is
        // CONNECTED and the player state is not ERROR, IDLE, UNKNOWN or ENDED.
        isAccessibilityElement = this@CastMiniMediaControlsViewModelImpl.hidden.reverse()
        // Example: title "Movie" and subtitle " " keep only "Movie", so the result is the base
        // label plus ", Movie". With both blank, takeIf returns null and orEmpty leaves the base
        // label alone. With "A" and "B", ", A, B" is added.
        accessibilityLabel = contentTitleLabel.text.safeCombine(contentSubtitleLabel.text).map { (title, subtitle) ->
            val contentMetaData = listOf(title, subtitle)
                .filter { it.isNotBlank() }
                .takeIf { it.isNotEmpty() }
                ?.joinToString(separator = ", ", prefix = ", ")
                .orEmpty()
            i18N.get(ACCESSIBILITY_CAST_MINI_CONTROLLER) + contentMetaData
        }
        accessibilityHint = ViewModelAccessibilityHint(i18N.get(ACCESSIBILITY_CAST_MINI_CONTROLLER_HINT)).just()
        // The delegate is read when the tap happens, so a delegate set after construction still
        // receives it.
        action = ViewModelAction {
            delegate?.showExpandedController()
        }.just()
    }

    override val contentImage = castSharedViewModel.contentImage

    /**
     * Hidden while the receiver's item has the same id as JasperCastContentItem.none, so no
     * background shows when there is no content.
     */
    override val contentImageBackground = castSharedViewModel.contentBackgroundImage.apply {
        hidden = castContentItem.map { it.id == JasperCastContentItem.none.id }

    }

    override val playPauseButton = button {
        // PAUSED_AD counts as paused, so a paused ad also shows play. distinctUntilChanged drops
        // moves between two states that give the same paused flag.
        val isPaused = castRemoteUseCase.castPlayerState
            .map { it == JasperCastPlayerState.PAUSED || it == JasperCastPlayerState.PAUSED_AD }
            .distinctUntilChanged()
            .shared()

        // Paused shows play. Playing live content shows stop, and playing other content shows
        // pause. Each icon has its own highlighted and disabled variant.
        imageResource = isPaused.safeCombine(isLive).map { (isPaused, isLive) ->
            if (isPaused) {
                StateSelector(
                    default = JasperImageResource.PLAY_BUTTON,
                    highlighted = JasperImageResource.PLAY_BUTTON_HIGHLIGHTED,
                    disabled = JasperImageResource.PLAY_BUTTON_DISABLED
                )
            } else {
                if (isLive) StateSelector(
                    default = JasperImageResource.STOP_BUTTON,
                    highlighted = JasperImageResource.STOP_BUTTON_HIGHLIGHTED,
                    disabled = JasperImageResource.STOP_BUTTON_DISABLED
                )
                else
                    StateSelector(
                        default = JasperImageResource.PAUSE_BUTTON,
                        highlighted = JasperImageResource.PAUSE_BUTTON_HIGHLIGHTED,
                        disabled = JasperImageResource.PAUSE_BUTTON_DISABLED
                    )
            }
        }

        // Uses the same three-way choice as the icon, so the screen reader label always matches
        // what is drawn.
        accessibilityLabel = isPaused.safeCombine(isLive).map { (isPaused, isLive) ->
            if (isPaused) {
                i18N.get(ACCESSIBILITY_PLAY_BUTTON)
            } else {
                if (isLive)
                    i18N.get(ACCESSIBILITY_STOP_BUTTON)
                else
                    i18N.get(ACCESSIBILITY_PAUSE_BUTTON)
            }
        }

        // Each hint comes with the announcement for the same action: play, stop or pause.
        accessibilityHint = isPaused.safeCombine(isLive).map { (isPaused, isLive) ->
            if (isPaused) {
                ViewModelAccessibilityHint(
                    hint = i18N.get(ACCESSIBILITY_PLAY_BUTTON_HINT),
                    announcement = i18N.get(ACCESSIBILITY_PLAY_BUTTON_HINT_ANNOUNCEMENT)
                )
            } else {
                if (isLive) ViewModelAccessibilityHint(i18N.get(ACCESSIBILITY_STOP_BUTTON_HINT), announcement = i18N.get(ACCESSIBILITY_STOP_BUTTON_HINT_ANNOUNCEMENT))
                else ViewModelAccessibilityHint(i18N.get(ACCESSIBILITY_PAUSE_BUTTON_HINT), announcement = i18N.get(ACCESSIBILITY_PAUSE_BUTTON_HINT_ANNOUNCEMENT))
            }
        }

        // The button is disabled while the cast session is loading, so it cannot send interactions
        // until loading ends.
        enabled = isCastSessionLoading.reverse()

        action = ViewModelAction {
            // The same call is made for the play, pause and stop icons. This view model does not
            // say which action it means.
            castRemoteUseCase.playPauseButtonInteraction()
        }.just()
    }

    /**
     * Fed the receiver's progress and duration in milliseconds. It is kept out of accessibility
     * and hidden for live content or while an ad session is active.
     */
    override val progressBarViewModel: ProgressBarViewModelImpl = ProgressBarViewModelImpl(progressInMs, durationInMs).apply {
        isAccessibilityElement = false.just()
        hidden = isLive.safeCombine(isAdSessionActive).map { (isLive, isAdSessionActive) ->
            isLive || isAdSessionActive
        }
    }
    override val bannerContainer: JasperCastBannerContainer = CastBannerContainerImpl(i18N, castRemoteUseCase)

    /**
     * Only MID_ROLL breaks become seek bar markers, each placed at its timestamp in milliseconds.
     * Breaks of every other type are dropped, and an empty list gives no markers.
     */
    override val adMarkers = castRemoteUseCase.adBreaks.map { adBreakList ->
        adBreakList
            .filter { it.type == JasperAdBreakType.MID_ROLL }
            .map { adBreak ->
                JasperSeekBarMarker(adBreak.timestampInMilliseconds)
            }
    }
    // endregion
}
