/*
 * Decides what plays after the current video ends. It chooses between the next entry of the
 * playback request list and the loaded Up Next item, or ends the session. A caller-settable
 * disabled flag is mapped, together with the brand configuration, to an Up Next display type. That
 * type feeds the next content provider and the end-of-playback decision. startMonitoring must be
 * called before anything reacts to the ENDED player state, and its cancellable manager bounds
 * every subscription and promise made here.
 */
package ca.zenvazo.jasper.player.coordinator.impl

import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.isSignInEnabled
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.player.JasperPlaybackSession
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.JasperPlaybackSessionContextComingFrom
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.coordinator.NextContentCoordinator
import ca.zenvazo.jasper.player.factory.NextContentProviderFactory
import ca.zenvazo.jasper.player.factory.impl.NextContentProviderFactoryImpl
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperUpNextDisplayType
import ca.zenvazo.jasper.player.sessionInfo
import ca.zenvazo.jasper.usecase.UpNextUseCase
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.filterIsData
import com.mirego.trikot.datasources.extensions.value
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import org.reactivestreams.Publisher

/**
 * The two update callbacks are public vars, so they can be swapped after construction. Each call
 * reads whichever lambda is assigned at that moment.
 */
internal class NextContentCoordinatorImpl(
    playerConfiguration: JasperPlayerConfiguration,
    private val brandConfiguration: JasperBrandConfiguration,
    upNextUseCase: UpNextUseCase,
    private val playerState: Publisher<JasperPlayerState>,
    private val playbackRequests: Publisher<List<JasperPlaybackRequest>>,
    private val currentPlaybackSession: Publisher<JasperPlaybackSession>,
    isAuthenticated: Publisher<Boolean>,
    relatedPlaybackContexts: Publisher<DataState<List<JasperPlaybackContext>, Throwable>>,
    isLive: Publisher<Boolean>,
    nextContentProviderFactory: NextContentProviderFactory = NextContentProviderFactoryImpl(
        playbackRequests = playbackRequests,
        currentPlaybackSession = currentPlaybackSession,
        brandConfiguration = brandConfiguration,
        playerConfiguration = playerConfiguration,
    ),
    var updateCurrentPlaybackRequest: (JasperPlaybackRequest, JasperPlaybackSessionContext) -> Unit,
    var updateCurrentPlaybackRequestWithContentId: (
        String,
        JasperPlaybackSessionContext
    ) -> Unit,
    val onPlayerPlaybackSessionEnded: () -> Unit = {}
) : NextContentCoordinator {

    // Starts at false, so until setUpNextDisabled is called the display type comes from the brand
    // configuration.
    private val isUpNextDisabled: BehaviorSubject<Boolean> = Publishers.behaviorSubject(false)

    // A disabled flag always overrides the configuration. Otherwise the configured value, which
    // may be null, goes through fromConfigValue.
    override val upNextDisplayType: Publisher<JasperUpNextDisplayType> = isUpNextDisabled.map { isDisabled ->
        if (isDisabled) JasperUpNextDisplayType.DISABLED else
            JasperUpNextDisplayType.fromConfigValue(brandConfiguration.playerConfiguration?.upNext?.displayType)
    }

    // The provider receives the mapped display type, so disabling Up Next changes what it
    // publishes as the next item.
    private val nextContentProvider = nextContentProviderFactory.build(
        upNextUseCase = upNextUseCase,
        relatedPlaybackContexts = relatedPlaybackContexts,
        isLive = isLive,
        upNextDisplayType = upNextDisplayType,
        playerConfiguration = playerConfiguration
    )

    override val upNextContentItem: Publisher<DataState<JasperPlaybackContext, Throwable>> = nextContentProvider.upNextPlaybackContext

    // True only for loaded data that is allowed to play. For example, a signed-out user with
    // sign-in disabled gets false for an item whose requiresAuthentication is true. Loading or
    // error states always give false.
    private val hasValidUpNext: Publisher<Boolean> = upNextContentItem.safeCombine(
        isAuthenticated
    ).map { (upNextLoadState, isAuthenticated) ->
        (upNextLoadState is DataState.Data && (isAuthenticated || brandConfiguration.playerConfiguration?.upNext.isSignInEnabled || !upNextLoadState.value.requiresAuthentication))
    }.distinctUntilChanged()

    // For a list of three requests, a current request at index 0 or 1 gives true, index 2 gives
    // false, and a request not in the list (index -1) gives false.
    private val hasActivePlaylist: Publisher<Boolean> = playbackRequests.safeCombine(
        currentPlaybackSession.sessionInfo().filterIsData()
    ).map { (requests, currentSession) ->
        val index = requests.indexOf(currentSession.value.playbackRequest)
        (0 <= index && index != requests.size - 1)
    }.distinctUntilChanged()

    override fun setUpNextDisabled(disabled: Boolean) {
        // The new value flows through upNextDisplayType to the provider and to startMonitoring.
        isUpNextDisabled.setValue(disabled)
    }

    override fun startMonitoring(cancellableManager: CancellableManager) {
        // The filter keeps only ENDED states, each paired with the latest display type. The
        // playlist check is then read once through a promise.
        playerState.safeCombine(upNextDisplayType)
            .filter { (state, _) -> state == JasperPlayerState.ENDED }
            .subscribe(cancellableManager) { (_, type) ->

            Promise.from(hasActivePlaylist, cancellableManager).onSuccess { hasActivePlaylist ->
                if (AUTOMATIC_CONTENT_SWITCHING_UP_NEXT_DISPLAY_TYPES.contains(type) || (hasActivePlaylist && type != JasperUpNextDisplayType.ENABLED_WITH_UI)) {
                    // Automatic types always advance. With a playlist entry still ahead, every
                    // other type except ENABLED_WITH_UI also advances, DISABLED included. In all
                    // other cases nothing happens here, except for the DISABLED branch below.
                    playNextVideo(cancellableManager)
                } else if (type == JasperUpNextDisplayType.DISABLED) {
                    // Reached only when the type is DISABLED and no later playlist entry exists.
                    onPlayerPlaybackSessionEnded()
                }
            }
        }
    }


    // Takes one snapshot of the playlist, the session, the Up Next item and its validity through a
    // promise, then acts once on that snapshot.
    private fun playNextVideo(cancellableManager: CancellableManager) {
        Promise.from(
            playbackRequests.safeCombine(
                currentPlaybackSession.sessionInfo().filterIsData(),
                upNextContentItem,
                hasValidUpNext
            ),
            cancellableManager
        ).onSuccess { (requests, currentSession, upNextContentItem, hasValidUpNext) ->
            val currentIndex = requests.indexOf(currentSession.value.playbackRequest);
            // The next playlist entry takes priority over the Up Next item.
            if (currentIndex != -1 && currentIndex != requests.size - 1) {
                // The index check already guarantees an element here, so getOrNull is only a
                // guard.
                requests.getOrNull(currentIndex + 1)?.let { newPlaybackRequest->
                    updateCurrentPlaybackRequest(
                        newPlaybackRequest,
                        JasperPlaybackSessionContext(comingFrom = JasperPlaybackSessionContextComingFrom.UP_NEXT)
                    )
                }
            } else if (hasValidUpNext) {
                // If the data has no id, nothing is played and the session is not ended.
                upNextContentItem.value?.id?.let {
                    updateCurrentPlaybackRequestWithContentId(
                        it,
                        JasperPlaybackSessionContext(comingFrom = JasperPlaybackSessionContextComingFrom.UP_NEXT)
                    )
                }
            } else {
                // There is no next playlist entry and no playable Up Next item.
                onPlayerPlaybackSessionEnded()
            }
        }
    }

    companion object {
        /**
         * These types switch content automatically on ENDED, whether or not a playlist exists.
         */
        private val AUTOMATIC_CONTENT_SWITCHING_UP_NEXT_DISPLAY_TYPES: List<JasperUpNextDisplayType> = listOf(
            JasperUpNextDisplayType.ENABLED_WITHOUT_UI ,
            JasperUpNextDisplayType.ENABLED_WITH_UI_WITHOUT_END_SCREEN,
        )
    }
}
