/*
 * Drives the player's episode overlay by wrapping an anonymous JasperBaseEpisodesSelector, which
 * is fed from the current content metadata, and exposing that selector's view model. Picking an
 * episode takes one of two paths: it either builds a fresh cast request for the web cast session,
 * or asks the host to switch the playback request to that episode. On its first presentation, the
 * component subscribes to the fullscreen and picture-in-picture states. It closes the episode
 * panel when that panel is open and the player either leaves fullscreen off the web or enters
 * picture-in-picture. These subscriptions are tied to the CancellableManager passed to
 * onPresented.
 */
package ca.zenvazo.jasper.viewmodels.player.episodes

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.usecase.JasperSeriesUseCase
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.authentication.JasperAuthenticationUseCase
import ca.zenvazo.jasper.cast.JasperCastRequestUseCase
import ca.zenvazo.jasper.cast.JasperWebCastEpisodeSelectorUseCase
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.JasperPlaybackSessionContextComingFrom
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.player.JasperLifecycleAwareComponent
import ca.zenvazo.jasper.viewmodels.player.JasperOverlayActions
import ca.zenvazo.jasper.viewmodels.player.JasperPanel

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.filterValue
import com.mirego.trikot.datasources.extensions.mapData
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.filterNotNull
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.streams.reactive.subscribe

import org.reactivestreams.Publisher

class JasperEpisodeOverlayComponent(
    i18n: I18N,
    currentContentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
    seriesUseCase: JasperSeriesUseCase,
    private val destinationCode: String,
    internal val platform: JasperPlatform,
    private val authenticationUseCase: JasperAuthenticationUseCase,
    private val webCastEpisodeSelectorUseCase: JasperWebCastEpisodeSelectorUseCase,
    private val castRequestUseCase: JasperCastRequestUseCase,
    private val brandConfiguration: JasperBrandConfiguration,
    internal val isCasting: Publisher<Boolean>,
    private val isFullscreen: Publisher<Boolean>,
    private val isPictureInPictureActive: Publisher<Boolean>,
    private val currentlyOpenedPanel: Publisher<JasperPanel>,
    internal val updateCurrentPlaybackRequestWithContentId: (String, JasperPlaybackSessionContext) -> Unit,
    internal val overlayActions: JasperOverlayActions
) : JasperLifecycleAwareComponent {
    /**
     * Both language streams emit only for cast content items that carry the language, because
     * filterNotNull drops items where it is null.
     */
    internal val playbackLanguage =
        webCastEpisodeSelectorUseCase
            .castContentItem
            .filterNotNull { contentItem -> contentItem.playbackLanguage }
    internal val uiLanguage = webCastEpisodeSelectorUseCase
        .castContentItem
        .filterNotNull { contentItem -> contentItem.uiLanguage }

    /**
     * The content id keeps the DataState wrapping through mapData. The media id and season come
     * only from loaded values via filterValue, and they are wrapped in JasperOptional so that a
     * null media id or season still emits.
     */
    private val baseEpisodesSelector = object : JasperBaseEpisodesSelector(
        i18n = i18n,
        destinationCode = just(destinationCode),
        seriesUseCase = seriesUseCase,
        authenticationUseCase = authenticationUseCase,
        currentContentId = currentContentMetadata.mapData { it.contentId },
        currentContentMediaId = currentContentMetadata.filterValue().map { JasperOptional(it.mediaId) },
        currentContentSeasonName = currentContentMetadata.filterValue().map { JasperOptional(it.season) }
    ) {
        // On the web, the casting flag is read once, at the moment of selection, through a
        // Promise. Casting then reroutes the episode to the cast session, and not casting updates
        // local playback. Off the web, the selection always updates the local playback request.
        override fun onEpisodeSelection(episodeId: String) {
            if (platform.isWeb()) {
                Promise.from(isCasting).onSuccess { isCasting ->
                    if (isCasting) {
                        // The Promise resolves with the first combined pair, so the cast update
                        // waits until both a playback language and a UI language have been
                        // emitted.
                        Promise.from(playbackLanguage.safeCombine(uiLanguage))
                            .onSuccess { (playbackLanguage, uiLanguage) ->
                                updateWebCastContent(
                                    uiLanguage = uiLanguage,
                                    subtitleLanguage = playbackLanguage,
                                    episodeId = episodeId
                                )
                            }
                    } else {
                        updateCurrentPlaybackRequestWithContentId(
                            episodeId,
                            JasperPlaybackSessionContext(JasperPlaybackSessionContextComingFrom.EPISODE_SELECTOR)
                        )
                    }
                }
            } else {
                updateCurrentPlaybackRequestWithContentId(
                    episodeId,
                    JasperPlaybackSessionContext(JasperPlaybackSessionContextComingFrom.EPISODE_SELECTOR)
                )
            }
        }

        // The callback given to closeEpisodePanel resets seasonSelectionOverride to None, which
        // drops any season the user browsed to.
        override fun closeOverlayAction() {
            overlayActions.closeEpisodePanel {
                seasonSelectionOverride.value = SeasonOverride.None
            }
        }
    }

    val viewModel: JasperEpisodeOverlayViewModel = baseEpisodesSelector.viewModel

    /**
     * Monitoring starts only on the first presentation, so later presentations do not stack
     * duplicate subscriptions on the same streams.
     */
    override fun onPresented(cancellableManager: CancellableManager, isFirstPresentation: Boolean) {
        if (isFirstPresentation) {
            startMonitoringFullscreenState(cancellableManager)
            startMonitoringPictureInPictureState(cancellableManager)
        }
    }

    private fun startMonitoringFullscreenState(cancellableManager: CancellableManager) {
        // Leaving fullscreen closes the episode panel on every platform except web, where the
        // panel may stay open in a non-fullscreen player.
        isFullscreen.subscribe(cancellableManager) { isFullscreen ->
            if (isFullscreen.not() && platform != JasperPlatform.WEB) {
                closeEpisodePanelIfPresent()
            }
        }
    }

    private fun startMonitoringPictureInPictureState(cancellableManager: CancellableManager) {
        isPictureInPictureActive.subscribe(cancellableManager) { isPiPActive ->
            if (isPiPActive) {
                closeEpisodePanelIfPresent()
            }
        }
    }

    /**
     * The opened panel is read once per call, and only the EPISODES panel is closed, so any other
     * open panel is left alone.
     */
    private fun closeEpisodePanelIfPresent() {
        Promise.from(currentlyOpenedPanel).onSuccess { currentlyOpenedPanel ->
            if (currentlyOpenedPanel == JasperPanel.EPISODES) {
                baseEpisodesSelector.closeOverlayAction()
            }
        }
    }

    /**
     * The chosen episode is always sent as a non-live streaming request with the current auth
     * token, and subtitleLanguage fills the request's playback language.
     */
    internal fun updateWebCastContent(uiLanguage: JasperLanguage, subtitleLanguage: JasperLanguage, episodeId: String) {
        val castRequest = castRequestUseCase.buildCastRequest(
            playbackRequest = JasperPlaybackRequest.Streaming(episodeId),
            configuration = brandConfiguration,
            isLive = false,
            destinationCode = destinationCode,
            uiLanguage = uiLanguage,
            playbackLanguage = subtitleLanguage,
            authToken = authenticationUseCase.authToken
        )

        // If buildCastRequest returns null, the cast content is left unchanged and nothing is
        // sent.
        castRequest?.let { castRequest ->
            webCastEpisodeSelectorUseCase.updateCastContent(castRequest)
        }
    }
}
