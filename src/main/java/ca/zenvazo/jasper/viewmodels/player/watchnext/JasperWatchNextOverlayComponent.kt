/*
 * Drives the player's watch-next overlay by combining playback streams into one show/hide flag and
 * a set of user-interaction events. The content metadata's up-next offset, or a 15-second default,
 * is subtracted from the duration to get a timestamp past which the overlay may appear. It appears
 * only if there is a first recommendation, the user is not scrubbing, playback has started, no
 * back action hid it, and no ad is playing. The view model gets the recommendation, the end state,
 * the minimized-player hide flag and two callbacks: play goes to updateCurrentPlaybackRequest and
 * back goes to updateBackAction. Two behavior subjects hold the hide flags, and the monitors that
 * reset them subscribe only on the first presentation.
 */
package ca.zenvazo.jasper.viewmodels.player.watchnext

import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.JasperPlaybackSessionContextComingFrom
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperEndContentItem
import ca.zenvazo.jasper.player.models.JasperWatchNextMetadata
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import ca.zenvazo.jasper.player.userinteraction.UserInteractionFactory.WatchNext
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.player.JasperLifecycleAwareComponent
import ca.zenvazo.jasper.viewmodels.player.watchnext.impl.WatchNextOverlayViewModelImpl

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.filterIsData
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.filterNotNull
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.startWith
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import org.reactivestreams.Publisher

class JasperWatchNextOverlayComponent(
    i18N: I18N,
    platform: JasperPlatform,
    playerStartedPlayingContent: Publisher<Boolean>,
    endContentItem: Publisher<JasperEndContentItem>,
    private val contentDuration: Publisher<JasperOptional<Duration>>,
    contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
    private val currentTimestamp: Publisher<Duration>,
    playerState: Publisher<JasperPlayerState>,
    isUserScrubbing: Publisher<Boolean>,
    private val onUserInteraction: ((userInteraction: JasperUserInteraction) -> Unit),
    private val updateCurrentPlaybackRequestWithContentId: (currentPlaybackContentId: String, playbackSessionContext: JasperPlaybackSessionContext) -> Unit,
    private val navigateBack: (() -> Unit)
) : JasperLifecycleAwareComponent {

    /**
     * Only WEB_TV enables the minimized player, and the value is passed to the view model
     * unchanged.
     */
    private val supportsWatchNextMinimizedPlayer = platform == JasperPlatform.WEB_TV

    /**
     * Set to true by a back action that does not exit, which keeps the overlay hidden even inside
     * the zone. It is cleared when content ends or switches.
     */
    private val hideOverlayFromBackAction = Publishers.behaviorSubject(false)
    /**
     * Set to true by a non-exit back action, or near the end of content while the overlay is not
     * shown. It is cleared only when content switches.
     */
    private val hideMinimizedPlayer = Publishers.behaviorSubject(false)

    /**
     * Shared so that the view model, monitorPlayerStates and updateBackAction reuse one mapping of
     * the player state.
     */
    private val contentHasEnded = playerState.map { it == JasperPlayerState.ENDED }.shared()
    private val isSwitchingContent = playerState.map { it == JasperPlayerState.SWITCHING_CONTENT }

    /**
     * An end item that is not a watch-next item, or a watch-next item with an empty list, yields
     * an empty optional. That makes shouldShowWatchNextOverlay false and keeps
     * recommendationContentItem from emitting.
     */
    private val firstWatchNextContentItem = endContentItem.map { endContentItem ->
        if (endContentItem is JasperEndContentItem.JasperWatchNextContentItem) {
            JasperOptional(endContentItem.contentItems.firstOrNull())
        } else {
            JasperOptional<JasperWatchNextMetadata>()
        }
    }.distinctUntilChanged()

    val viewModel: JasperWatchNextOverlayViewModel

    /**
     * Emits only once metadata is data and a duration is present. Example: a duration of 600 s
     * with upNextOffsetFromEnd 20 gives 580 s, and with no offset it gives 600 − 15 = 585 s.
     */
    private val watchNextTimestampOffset =
        contentMetadata.filterIsData()
            .safeCombine(contentDuration.filterNotNull { it.value })
            .map { (metadata, duration) ->
                metadata.value.upNextOffsetFromEnd?.let {
                    // upNextOffsetFromEnd is read as a number of seconds.
                    duration - it.toDuration(DurationUnit.SECONDS)
                } ?: duration - DEFAULT_OFFSET_FROM_THE_END_IN_SECONDS.toDuration(
                    DurationUnit.SECONDS
                )
            }

    /**
     * The comparison is strict, so at exactly the offset timestamp the zone is not yet entered.
     */
    private val isCurrentlyInWatchNextZone = currentTimestamp.safeCombine(watchNextTimestampOffset)
        .map { (currentTimestamp, watchNextTimestampOffset) -> currentTimestamp > watchNextTimestampOffset }
        .distinctUntilChanged()

    private val isCurrentlyInWatchNextZoneAndUserIsNotScrubbing =
        isCurrentlyInWatchNextZone.safeCombine(isUserScrubbing)
            .map { (isCurrentlyInWatchNextZone, isUserScrubbing) -> isCurrentlyInWatchNextZone && !isUserScrubbing }

    /**
     * All five conditions must hold at once. For example, a pending back-action hide or an ad
     * player state keeps this false even past the offset.
     */
    private val shouldShowWatchNextOverlay = firstWatchNextContentItem
        .safeCombine(
            isCurrentlyInWatchNextZoneAndUserIsNotScrubbing,
            playerStartedPlayingContent,
            hideOverlayFromBackAction,
            playerState
        )
        .map { (firstWatchNextContentItem, isCurrentlyInWatchNextZoneAndUserIsNotScrubbing, playerStartedPlayingContent, hideOverlayFromBackAction, playerState) ->
            firstWatchNextContentItem.value != null &&
                    isCurrentlyInWatchNextZoneAndUserIsNotScrubbing &&
                    playerStartedPlayingContent &&
                    !hideOverlayFromBackAction &&
                    !playerState.isPlayingAd()
        }.distinctUntilChanged()

    /**
     * A missing title or media id becomes an empty string, so the analytics item always has three
     * strings.
     */
    private val currentlyPlayingContentItem = contentMetadata.filterIsData()
        .map {
            WatchNext.ContentItem(
                it.value.contentId,
                it.value.mainTitle ?: "",
                it.value.mediaId ?: ""
            )
        }
        .distinctUntilChanged()

    /**
     * Emits only when a recommendation exists, so events built from it wait until one is
     * available.
     */
    private val recommendationContentItem =
        firstWatchNextContentItem.filterNotNull { it.value }.map {
            WatchNext.ContentItem(
                it.contentId ?: "",
                it.contentName ?: "",
                it.mediaId ?: ""
            )
        }

    init {
        // The last argument is the negation of shouldShowWatchNextOverlay, started with true. The
        // view model therefore receives true (not shown) before the visibility streams produce a
        // value.
        viewModel = WatchNextOverlayViewModelImpl(
            i18N,
            firstWatchNextContentItem,
            contentHasEnded,
            hideMinimizedPlayer,
            platform,
            ::updateCurrentPlaybackRequest,
            ::updateBackAction,
            supportsWatchNextMinimizedPlayer,
            shouldShowWatchNextOverlay.reverse().startWith(true)
        )
    }

    /**
     * Called by the view model's play action. It switches playback to the chosen content, tagged
     * as coming from watch next, and then reports contentStart with the current and recommended
     * items.
     */
    private fun updateCurrentPlaybackRequest(contentId: String) {
        updateCurrentPlaybackRequestWithContentId(
            contentId,
            JasperPlaybackSessionContext(JasperPlaybackSessionContextComingFrom.WATCH_NEXT)
        )
        // Promise.from takes one combined value, so each call reports one event, and only once
        // both items are available.
        Promise.from(currentlyPlayingContentItem.safeCombine(recommendationContentItem))
            .onSuccess { (currentlyPlayingContentItem, recommendationContentItem) ->
                onUserInteraction(
                    WatchNext.contentStart(
                        currentlyPlayingContentItem,
                        recommendationContentItem
                    )
                )
            }
    }

    /**
     * Called by the view model. If content has not ended and exit is not forced, it reports back
     * and hides both the overlay and the minimized player while playback continues. Otherwise it
     * reports exit and leaves through navigateBack.
     */
    private fun updateBackAction(forceExit: Boolean = false) {
        Promise.from(contentHasEnded.safeCombine(currentlyPlayingContentItem, recommendationContentItem))
            .onSuccess { (endHasEnded, currentlyPlayingContentItem, recommendationContentItem) ->
                if (!endHasEnded && !forceExit) {
                    onUserInteraction(
                        WatchNext.back(
                            currentlyPlayingContentItem,
                            recommendationContentItem
                        )
                    )
                    // These flags stay true until monitorPlayerStates resets them on content end
                    // or content switch.
                    hideOverlayFromBackAction.value = true
                    hideMinimizedPlayer.value = true
                } else {
                    onUserInteraction(
                        WatchNext.exit(
                            currentlyPlayingContentItem,
                            recommendationContentItem
                        )
                    )
                    navigateBack()
                }
            }
    }

    private fun resetHideOverlayFromBackAction() {
        hideOverlayFromBackAction.value = false
    }

    private fun resetHideMinimizedPlayer() {
        hideMinimizedPlayer.value = false
    }

    /**
     * Switching content clears both hide flags so the next item starts fresh. Ending content
     * clears only the overlay flag, so the overlay can show at the end while an already hidden
     * minimized player stays hidden.
     */
    private fun monitorPlayerStates(cancellableManager: CancellableManager) {
        contentHasEnded.safeCombine(isSwitchingContent)
            .subscribe(cancellableManager) { (contentHasEnded, isSwitchingContent) ->
                if (isSwitchingContent) {
                    resetHideMinimizedPlayer()
                    resetHideOverlayFromBackAction()
                } else if (contentHasEnded) {
                    resetHideOverlayFromBackAction()
                }
            }
    }

    /**
     * Reports recommendationDisplayed, with position 1, each time the overlay turns visible; false
     * values send nothing.
     */
    private fun monitorWatchNextVisibility(cancellableManager: CancellableManager) {
        shouldShowWatchNextOverlay
            .distinctUntilChanged()
            .subscribe(cancellableManager) { shouldShowWatchNextOverlay ->
                if (shouldShowWatchNextOverlay) {
                    Promise.from(currentlyPlayingContentItem.safeCombine(recommendationContentItem))
                        .onSuccess { (currentlyPlayingContentItem, recommendationContentItem) ->
                            onUserInteraction(
                                WatchNext.recommendationDisplayed(
                                    currentlyPlayingContentItem,
                                    recommendationContentItem,
                                    DEFAULT_RECOMMENDATION_POSITION
                                )
                            )
                        }
                }
            }

        // Hide the minimized player once playback gets close to the end while the overlay is not shown
        shouldShowWatchNextOverlay
            .safeCombine(currentTimestamp, contentDuration.filterNotNull { it.value })
            .subscribe(cancellableManager) { (shouldShowWatchNextOverlay, currentTimestamp, contentDuration) ->
                if (!shouldShowWatchNextOverlay &&
                    currentTimestamp.inWholeMilliseconds >
                    contentDuration.inWholeMilliseconds - DEFAULT_HIDE_MINIMIZED_PLAYER_END_CONTENT_IN_MILLISECONDS
                ) {
                    // Example: with a 600 000 ms duration, any timestamp above 595 000 ms while
                    // the overlay is not shown sets this flag.
                    hideMinimizedPlayer.value = true
                }
            }
    }

    /**
     * Subscriptions are bound to the given manager and made only on the first presentation, so
     * later presentations do not duplicate events or resets.
     */
    override fun onPresented(cancellableManager: CancellableManager, isFirstPresentation: Boolean) {
        if (isFirstPresentation) {
            monitorPlayerStates(cancellableManager)
            monitorWatchNextVisibility(cancellableManager)
        }
    }

    private companion object {
        /**
         * The number of seconds before the end at which the overlay zone starts when the metadata
         * gives no offset.
         */
        const val DEFAULT_OFFSET_FROM_THE_END_IN_SECONDS = 15
        const val DEFAULT_RECOMMENDATION_POSITION = 1
        const val DEFAULT_HIDE_MINIMIZED_PLAYER_END_CONTENT_IN_MILLISECONDS = 5000
    }
}
