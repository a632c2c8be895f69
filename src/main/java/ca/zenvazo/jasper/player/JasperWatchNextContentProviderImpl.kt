/*
 * Produces the watch-next item for the content now playing. It combines live status, the current
 * content id, the UI language and the loaded content metadata into one promise. A chain of checks
 * then rejects the request when watch-next is off, the platform is not a TV, the content is
 * neither an episode nor a movie, or the stream is live. Otherwise it hands the content id and
 * language to the watch-next use case and returns that result.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.api.papi.usecase.WatchNextUseCase
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperEndContentItem
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.viewmodels.player.watchnext.WatchNextError
import ca.zenvazo.jasper.viewmodels.player.watchnext.WatchNextErrorCause
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.filterIsData
import com.mirego.trikot.datasources.extensions.filterValue
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import org.reactivestreams.Publisher

internal class JasperWatchNextContentProviderImpl(
    private val contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
    private val watchNextUseCase: WatchNextUseCase,
    private val uiLanguage: Publisher<JasperLanguage>,
    private val isWatchNextEnabled: Boolean,
    private val platform: JasperPlatform,
    private val isLive: Publisher<Boolean>,
    currentPlaybackSession: Publisher<JasperPlaybackSession>,
    private val cancellableManager: CancellableManager
) : JasperWatchNextContentProvider {

    /**
     * Keeps only playback request states that hold data and emits the content id only when it
     * changes. Repeated session updates for the same content therefore produce no new id.
     */
    private val currentContentId = currentPlaybackSession
        .playbackRequest
        .filterIsData()
        .map { it.value.contentId }
        .distinctUntilChanged()

    //region JasperWatchNextContentProvider

    override fun fetchWatchNextContentItem(): Promise<JasperEndContentItem.JasperWatchNextContentItem> {
        // The combined publisher has nothing to emit until each of the four sources has emitted.
        // Content metadata is first reduced to its loaded value, so loading or error states never
        // reach the checks. The promise is bound to the constructor's cancellable manager.
        return Promise.from(
            safeCombine(
                isLive,
                currentContentId,
                uiLanguage,
                contentMetadata.filterValue()
            ),
            cancellableManager
        ).onSuccessReturn { (isLive, currentContentId, language, contentMetadata) ->
            when {
                // The checks run in order, so the first one that fails decides the error cause.
                // For example, a live episode on a non-TV platform with watch-next enabled is
                // rejected as DISABLED, not IS_LIVE.
                isWatchNextEnabled.not() -> Promise.reject(WatchNextError(WatchNextErrorCause.DISABLED))
                platform.isTv().not() -> Promise.reject(WatchNextError(WatchNextErrorCause.DISABLED))
                setOf(JasperPlaybackContext.ContentType.EPISODE, JasperPlaybackContext.ContentType.MOVIE)
                    .contains(contentMetadata.contentType)
                    .not() -> Promise.reject(WatchNextError(WatchNextErrorCause.CONTENT_TYPE_NOT_SUPPORTED))
                // Reached only for enabled TV playback of an episode or movie.
                isLive -> Promise.reject(WatchNextError(WatchNextErrorCause.IS_LIVE))
                else -> watchNextUseCase.fetchRelatedContentItems(
                    currentContentId,
                    language
                )
            }
        }
    }

    //endregion
}
