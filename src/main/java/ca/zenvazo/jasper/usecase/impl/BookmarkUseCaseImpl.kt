/*
 * Saves and reads playback bookmarks through the reco repository. A shared gate,
 * shouldPerformBookmarking, requires the feature flag, no custom content override, content that is
 * not live, and an access token. startBookmarking sets up two save paths: a repeating timer whose
 * period comes from getBookmarkInterval, and a listener that saves when the app moves to the
 * background. Both paths combine the offset, duration and player-state publishers into a promise
 * and then call addBookmark, which checks the gate again. getBookmarkOffset resolves to 0 when the
 * gate fails, the token is missing, the fetch fails or the bookmark is completed.
 */
package ca.zenvazo.jasper.usecase.impl

import ca.zenvazo.jasper.JasperConfiguration
import ca.zenvazo.jasper.api.capi.extension.capiStringValue
import ca.zenvazo.jasper.api.reco.repository.RecoRepository
import ca.zenvazo.jasper.authentication.JasperAuthenticationUseCase
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.usecase.BookmarkUseCase
import ca.zenvazo.jasper.utils.RepeatableTimerPublisher
import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.viewmodels.lifecycle.ApplicationState
import org.reactivestreams.Publisher
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class BookmarkUseCaseImpl(
    private val recoRepository: RecoRepository,
    private val authenticationUseCase: JasperAuthenticationUseCase,
    private val isEnabled: Boolean,
    private val destination: String,
) : BookmarkUseCase {
    /**
     * This is read once when the object is built, so a later change to the override flag has no
     * effect on this instance.
     */
    private val contentOverrideEnabled = JasperConfiguration.customContentOverride.enabled

    override fun addBookmark(
        contentMetadata: JasperContentMetadata,
        offset: Long,
        duration: Long
    ) {
        // A disabled flag, an active content override, live content or a missing token each end
        // the call here, before any request is sent.
        if (!shouldPerformBookmarking(contentMetadata = contentMetadata)) return

        // The token is read again here, and if it has become null since the gate check, nothing is
        // sent.
        authenticationUseCase.accessToken?.let {
            // A missing media id is sent as an empty string. The title uses the episode title
            // first, then the main title, then an empty string. Season, episode and content type
            // stay null when absent.
            recoRepository.addBookmark(
                contentId = contentMetadata.contentId,
                contentPackageId = contentMetadata.contentPackageId,
                destination = destination,
                playbackLanguage = contentMetadata.contentLanguage,
                mediaId = contentMetadata.mediaId ?: "",
                title = contentMetadata.episodeTitle ?: contentMetadata.mainTitle ?: "",
                accessToken = it,
                offset = offset,
                duration = duration,
                season = contentMetadata.seasonNumber?.toString(),
                episode = contentMetadata.episodeNumber?.toString(),
                contentType = contentMetadata.contentType?.value
            )
                .onSuccess {
                    JasperLogger.instance.d(
                        "JasperBookmark",
                        "Add bookmark for contentId: ${contentMetadata.contentId}, offset: $offset"
                    )
                }
                .onError {
                    // Failures are only logged, and the caller gets no signal that the save
                    // failed.
                    JasperLogger.instance.d("JasperBookmark", "Unable to add bookmark, error: ${it.message}")
                }
        }
    }

    override fun getBookmarkOffset(contentId: String): Promise<Long> {
        // No metadata is passed here, so the live check is skipped and only the flag, the override
        // and the token decide.
        if (!shouldPerformBookmarking()) return Promise.resolve(0L)

        authenticationUseCase.accessToken?.let {
            return recoRepository.getBookmark(contentId, it)
                .onSuccessReturn {
                    JasperLogger.instance.d(
                        "JasperBookmark",
                        "Successfully get bookmark for contentId: ${it.contentId}, offset: ${it.offset}, completed: ${it.completed}"
                    )
                    // A completed bookmark resumes from the start. For example, completed=true
                    // with offset 1200 gives 0, completed=false with offset 1200 gives 1200, and a
                    // null offset gives 0.
                    return@onSuccessReturn Promise.resolve(
                        if (it.completed == true) 0L else it.offset ?: 0L
                    )
                }
                .onErrorReturn {
                    JasperLogger.instance.d(
                        "JasperBookmark",
                        "No bookmark found for contentId: $contentId"
                    )
                    // Any fetch error, including no stored bookmark, resolves to 0 instead of
                    // failing the promise.
                    return@onErrorReturn Promise.resolve(0L)
                }
        }
        // This is reached only if the token became null after the gate check.
        return Promise.resolve(0L)
    }

    // Fetches the bookmark interval, falling back to the default when missing or not positive
    internal fun getBookmarkInterval(): Promise<Int> {
        return recoRepository.getBookmarkInterval()
            .onSuccessReturn {
                // For example, 0 or -5 becomes 30, null becomes 30, and 45 stays 45.
                val interval = it.globalInterval?.takeIf { interval -> interval > 0 } ?: DEFAULT_BOOKMARK_INTERVAL
                JasperLogger.instance.d("JasperBookmarkInterval", "Successfully set bookmark interval: $interval")
                return@onSuccessReturn Promise.resolve(interval)
            }
            .onErrorReturn {
                JasperLogger.instance.e(
                    "JasperBookmarkInterval",
                    "No bookmark interval found, using jasper default: $DEFAULT_BOOKMARK_INTERVAL"
                )
                // Errors also resolve, so the timer in startBookmarking still starts when this
                // fetch fails.
                return@onErrorReturn Promise.resolve(DEFAULT_BOOKMARK_INTERVAL)
            }
    }

    override fun startBookmarking(
        playerState: Publisher<JasperPlayerState>,
        contentMetadata: JasperContentMetadata,
        applicationState: Publisher<ApplicationState>,
        offset: Publisher<Long>,
        duration: Publisher<Long>,
        cancellableManager: CancellableManager,
    ) {
        // The metadata is passed here, so live content sets up neither the timer nor the
        // background listener.
        if (!shouldPerformBookmarking(contentMetadata)) return

        // This is set up before the interval fetch, so a move to the background is saved even
        // while the interval is still loading.
        handleBookmarkingOnBackground(
            cancellableManager,
            applicationState,
            offset,
            duration,
            playerState,
            contentMetadata
        )

        getBookmarkInterval().onSuccess {
            // The interval is in seconds. The timer and its subscription are tied to the caller's
            // manager, so cancelling that manager stops the periodic saves.
            RepeatableTimerPublisher(it.toDuration(DurationUnit.SECONDS), cancellableManager)
                .subscribe(cancellableManager) {
                    // Each tick builds a new promise over the combined offset, duration and player
                    // state, read as a triple: first, second and third.
                    Promise.from(offset.safeCombine(duration, playerState))
                        .onSuccess {
                            val playerState = it.third
                            // Only the playing and paused states save, and any other state skips
                            // this tick.
                            if (listOf(JasperPlayerState.PLAYING, JasperPlayerState.PAUSED).contains(playerState)) {
                                addBookmark(contentMetadata, it.first, it.second)
                            }
                        }
                }
        }
    }

    private fun handleBookmarkingOnBackground(
        cancellableManager: CancellableManager,
        applicationState: Publisher<ApplicationState>,
        offset: Publisher<Long>,
        duration: Publisher<Long>,
        playerState: Publisher<JasperPlayerState>,
        contentMetadata: JasperContentMetadata,
    ) {
        // This is a separate manager for the background listener, and it is cancelled when the
        // caller's manager is cancelled.
        val manager = CancellableManager()
        cancellableManager.add {
            // The cancel is sent to the UI thread queue instead of running on whichever thread
            // cancels the caller's manager.
            UIThreadDispatchQueue().dispatch { manager.cancel() }
        }

        // Repeated states are dropped, so staying in the background triggers at most one save per
        // change of state.
        applicationState.distinctUntilChanged().subscribe(manager) { applicationState ->
            Promise.from(offset.safeCombine(duration, playerState), cancellableManager)
                .onSuccess {
                    // It saves only when the new state is background and no ad is playing. A
                    // change to any other state only reads the values.
                    if (!it.third.isPlayingAd() && applicationState == ApplicationState.BACKGROUND) {
                        addBookmark(contentMetadata, it.first, it.second)
                    }
                }
        }
    }

    private fun shouldPerformBookmarking(contentMetadata: JasperContentMetadata? = null): Boolean {
        // Each failed condition adds one reason line. The live reason is added only when metadata
        // is given and isLive is true, so null metadata never fails on liveness.
        val reasons = listOfNotNull(
            if (!isEnabled) " - Feature is not enabled." else null,
            if (contentOverrideEnabled) " - Content override is enabled." else null,
            contentMetadata?.let { " - Content is live." }.takeIf { contentMetadata?.isLive == true },
            " - User is not authenticated.".takeIf { authenticationUseCase.accessToken == null },
        )

        // The result is true only when no reason was collected, and the outcome is logged either
        // way.
        return reasons.isEmpty().also { allConditionsMet ->
            if (!allConditionsMet) {
                JasperLogger.instance.d(
                    "JasperBookmarkInterval",
                    "Bookmarking criteria not met:\n${reasons.joinToString("\n")}"
                )
            } else {
                JasperLogger.instance.d(
                    "JasperBookmarkInterval",
                    "Bookmarking criteria met:\n" +
                            " - Feature enabled.\n" +
                            " - Content override disabled.\n" +
                            " - Content not live.\n" +
                            " - User authenticated."
                )
            }
        }
    }

    companion object {
        /**
         * This value is in seconds, as the timer in startBookmarking uses it.
         */
        private const val DEFAULT_BOOKMARK_INTERVAL: Int = 30
    }
}
