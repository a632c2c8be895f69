/*
 * Decides what to show when content ends: an up-next item when the next playback context loads,
 * otherwise a watch-next list, otherwise a default end screen. The next-context stream is mapped
 * to up-next metadata. startMonitoring switches on each state and publishes the outcome into the
 * endContentItem subject. Until startMonitoring is called, that subject holds only the default end
 * screen. The watch-next provider is built from the constructor arguments unless one is passed in.
 */
package ca.zenvazo.jasper.player.impl

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.api.papi.usecase.WatchNextUseCase
import ca.zenvazo.jasper.player.JasperEndContentCoordinator
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlaybackSession
import ca.zenvazo.jasper.player.JasperWatchNextContentProvider
import ca.zenvazo.jasper.player.JasperWatchNextContentProviderImpl
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperEndContentItem
import ca.zenvazo.jasper.player.models.JasperEndContentItem.JasperDefaultEndScreen
import ca.zenvazo.jasper.player.models.JasperEndContentItem.JasperUpNextContentItem
import ca.zenvazo.jasper.player.models.JasperEndContentItem.JasperWatchNextContentItem
import ca.zenvazo.jasper.player.models.JasperUpNextMetadata
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.utils.mapDataState
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.switchMap
import org.reactivestreams.Publisher

internal class EndContentCoordinatorImpl(
    contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
    nextPlaybackContext: Publisher<DataState<JasperPlaybackContext, Throwable>>,
    watchNextUseCase: WatchNextUseCase,
    uiLanguage: Publisher<JasperLanguage>,
    isWatchNextEnabled: Boolean,
    platform: JasperPlatform,
    isLive: Publisher<Boolean>,
    currentPlaybackSession: BehaviorSubject<JasperPlaybackSession?>,
    cancellableManager: CancellableManager,
    override val watchNextContentProvider: JasperWatchNextContentProvider = JasperWatchNextContentProviderImpl(
        contentMetadata = contentMetadata,
        watchNextUseCase = watchNextUseCase,
        uiLanguage = uiLanguage,
        isWatchNextEnabled = isWatchNextEnabled,
        platform = platform,
        isLive = isLive,
        currentPlaybackSession = currentPlaybackSession,
        cancellableManager = cancellableManager
    )
) : JasperEndContentCoordinator {
    /**
     * Starts at the default end screen so subscribers get a value before any state arrives.
     */
    override val endContentItem: BehaviorSubject<JasperEndContentItem> = Publishers.behaviorSubject(JasperDefaultEndScreen)
    /**
     * Wraps the next playback context in up-next metadata, and startMonitoring reads the resulting
     * state kinds.
     */
    private val upNextContentItem: Publisher<DataState<JasperUpNextMetadata, Throwable>> =
        nextPlaybackContext.mapDataState { JasperUpNextMetadata(it) }

    /**
     * The subscription lives as long as the given cancellableManager, which is separate from the
     * one handed to the watch-next provider. Each call adds another subscription that writes to
     * the same subject.
     */
    override fun startMonitoring(cancellableManager: CancellableManager) {
        // switchMap drops the inner stream of the previous state when a new state arrives. A
        // watch-next fetch still running is therefore ignored once an up-next context loads or
        // goes back to pending.
        upNextContentItem.switchMap { upNextContentItem: DataState<JasperUpNextMetadata, Throwable> ->
            when (upNextContentItem) {
                is DataState.Data -> just(JasperUpNextContentItem(upNextContentItem.value))
                is DataState.Error -> {
                    JasperLogger.instance.d(TAG, "${upNextContentItem.error.message}")
                    // An error in the up-next context falls back to fetching watch-next content.
                    // If that fetch also fails, the failure is logged and the default end screen
                    // is shown.
                    fetchWatchNextContentItem().onErrorReturn { error: Throwable ->
                        JasperLogger.instance.d(TAG, "${error.message}")
                        Promise.resolve(JasperDefaultEndScreen)
                    }
                }
                is DataState.Pending -> just(JasperDefaultEndScreen)
            }
        }.subscribe(cancellableManager) { jasperEndContentItem: JasperEndContentItem ->
            endContentItem.value = jasperEndContentItem
        }
    }

    /**
     * Converts the provider's result into a watch-next end item that carries its content items. A
     * failed fetch is left for the caller's onErrorReturn to handle.
     */
    private fun fetchWatchNextContentItem(): Promise<JasperEndContentItem> {
        return watchNextContentProvider.fetchWatchNextContentItem().onSuccessReturn { watchNextContentItem ->
            Promise.resolve(JasperWatchNextContentItem(watchNextContentItem.contentItems))
        }
    }

    companion object {
        private const val TAG = "JasperEndContentCoordinator"
    }
}
