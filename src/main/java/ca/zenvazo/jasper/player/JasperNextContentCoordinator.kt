/*
 * Watches the player and decides what happens when playback reaches ENDED: play the next request
 * of the playlist, switch to the up-next content item, or end the session through
 * `onPlayerPlaybackSessionEnded`. Two derived streams hold the conditions: whether up next is
 * usable, and whether the current session is part of a multi-item playlist. `startMonitoring` must
 * be called before anything reacts. Each end event takes a one-shot `Promise` snapshot of those
 * streams and then calls one of the callbacks.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerUpNextConfiguration
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperUpNextDisplayType

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.filterIsData
import com.mirego.trikot.datasources.extensions.value
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise

import org.reactivestreams.Publisher

class JasperNextContentCoordinator(
	val playerState: Publisher<JasperPlayerState>,
	val playbackRequests: Publisher<List<JasperPlaybackRequest>>,
	val currentPlaybackSession: Publisher<JasperPlaybackSession>,
	val upNextContentItem: Publisher<DataState<JasperPlaybackContext, Throwable>>,
	val isAuthenticated: Publisher<Boolean>,
	upNextConfiguration: JasperBrandPlayerUpNextConfiguration,
	var updateCurrentPlaybackRequest: (JasperPlaybackRequest, JasperPlaybackSessionContext) -> Unit,
	var updateCurrentPlaybackRequestWithContentId: (String, JasperPlaybackSessionContext) -> Unit,
	val upNextDisplayType: Publisher<JasperUpNextDisplayType>,
	val onPlayerPlaybackSessionEnded: () -> Unit = {},
) {

	// True only when up next is enabled in the configuration, the user is authenticated, and the
	// content item currently holds a data value. An error or pending state counts as no up next.
	private val hasValidUpNext = upNextContentItem
		.safeCombine(isAuthenticated)
		.map { (contentItem, authenticated) ->
			upNextConfiguration.isEnabled && authenticated && contentItem.value() != null
		}
		.distinctUntilChanged()

	// With 3 requests and the current session's request among them this is true. With a single
	// request, or when the current request is not in the list, it is false.
	private val hasActivePlaylist = playbackRequests
		.safeCombine(currentPlaybackSession.sessionInfo().filterIsData())
		.map { (requests, sessionInfo) ->
			requests.size > 1 && requests.contains(sessionInfo.value.playbackRequest)
		}
		.distinctUntilChanged()

	// All subscriptions and promises are tied to `cancellableManager`, so cancelling it stops the
	// monitoring.
	fun startMonitoring(cancellableManager: CancellableManager) {
		// The combined stream also emits when only the display type changes, so a change while the
		// state is still ENDED passes the filter again.
		playerState
			.safeCombine(upNextDisplayType)
			.filter { (state, _) -> state == JasperPlayerState.ENDED }
			.subscribe(cancellableManager) { (_, currentUpNextDisplayType) ->
				Promise.from(hasActivePlaylist, cancellableManager).onSuccess { isPlaylistActive ->
					val shouldUpNextDisplayUI = isPlaylistActive && currentUpNextDisplayType != JasperUpNextDisplayType.ENABLED_WITH_UI

					// For ENABLED_WITH_UI with an active playlist, neither branch runs, so the
					// session is neither advanced nor ended here.
					if (AUTOMATIC_CONTENT_SWITCHING_UP_NEXT_DISPLAY_TYPES.contains(currentUpNextDisplayType) || shouldUpNextDisplayUI) {
						playNextVideo(cancellableManager)
					} else if (currentUpNextDisplayType == JasperUpNextDisplayType.DISABLED) {
						onPlayerPlaybackSessionEnded()
					}
				}
			}
	}

	// Plays the next request of the playlist, otherwise the up next content, otherwise ends the session.
	private fun playNextVideo(cancellableManager: CancellableManager) {
		// A `Promise` takes a single combined value, so the decision uses one consistent snapshot
		// of the requests, session, content item and validity.
		Promise.from(
			playbackRequests.safeCombine(
				currentPlaybackSession.sessionInfo().filterIsData(),
				upNextContentItem,
				hasValidUpNext
			),
			cancellableManager
		)
			.onSuccess { (playbackRequests, sessionInfo, upNextContentItem, hasValidUpNext) ->
				val currentPlaybackRequestIndex = playbackRequests.indexOf(sessionInfo.value.playbackRequest)
				// `indexOf` returns -1 when the current request is not in the list, and the last
				// index means there is no next item. Both fall through to up next. For example,
				// with 3 requests: index 1 plays index 2, and index 2 goes to up next.
				if (currentPlaybackRequestIndex != playbackRequests.size - 1 && currentPlaybackRequestIndex >= 0) {
					playbackRequests.getOrNull(currentPlaybackRequestIndex + 1)?.let { playbackRequest ->
						updateCurrentPlaybackRequest(playbackRequest, JasperPlaybackSessionContext(comingFrom = JasperPlaybackSessionContextComingFrom.UP_NEXT))
					}
				} else if (hasValidUpNext) {
					// If the content item has no id, nothing is played and the session is not
					// ended either.
					upNextContentItem.value()?.id?.let { upNextContentId ->
						updateCurrentPlaybackRequestWithContentId(upNextContentId, JasperPlaybackSessionContext(comingFrom = JasperPlaybackSessionContextComingFrom.UP_NEXT))
					}
				} else {
					onPlayerPlaybackSessionEnded()
				}
			}
	}

	companion object {
		/**
		 * These types switch content automatically on ENDED, whether or not a playlist is active.
		 */
		private val AUTOMATIC_CONTENT_SWITCHING_UP_NEXT_DISPLAY_TYPES = listOf(
			JasperUpNextDisplayType.ENABLED_WITHOUT_UI,
			JasperUpNextDisplayType.ENABLED_WITH_UI_WITHOUT_END_SCREEN
		)
	}

}
