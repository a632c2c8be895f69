/*
 * Works out what should play after the current playback request. Each new playlist restarts the
 * pipeline through switchMap; the display type and live flag are taken once as a promise. Then
 * every distinct current request picks one source: an error when up next is disabled or the
 * content is live, the next offline item, an up-next proposal when the playlist is exhausted (with
 * an optional related-content fallback), or the next playlist item's context. The result is shared
 * so that subscribers reuse one upstream chain.
 */
package ca.zenvazo.jasper.player.provider.impl

import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.api.config.models.isRelatedVideosAsNextContent
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.player.JasperPlaybackSession
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperUpNextDisplayType
import ca.zenvazo.jasper.player.playbackRequest
import ca.zenvazo.jasper.player.provider.NextContentProvider
import ca.zenvazo.jasper.usecase.UpNextUseCase
import ca.zenvazo.jasper.utils.switchMapDataState

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise

import org.reactivestreams.Publisher

internal class NextContentProviderImpl(
    private val destinationCode: String,
    private val upNextUseCase: UpNextUseCase,
    playbackRequests: Publisher<List<JasperPlaybackRequest>>,
    private val currentPlaybackSession: Publisher<JasperPlaybackSession>,
    private val relatedPlaybackContexts: Publisher<DataState<List<JasperPlaybackContext>, Throwable>>,
    brandPlayerConfiguration: JasperBrandPlayerConfiguration?,
    private val upNextDisplayType: Publisher<JasperUpNextDisplayType>,
    private val isLive: Publisher<Boolean>,
) : NextContentProvider {
    /**
     * Read once at construction; a null configuration is passed through to the extension.
     */
    private val shouldUseRelatedVideosAsNextContent: Boolean = brandPlayerConfiguration?.upNext.isRelatedVideosAsNextContent

    override val upNextPlaybackContext = playbackRequests.switchMap {
        fetchUpNextContentItem(it)
    }.shared()

    private fun fetchUpNextContentItem(
        playbackRequests: List<JasperPlaybackRequest>,
    ): Publisher<DataState<JasperPlaybackContext, Throwable>> {
        // A promise settles once, so later changes to the display type or live status are not seen
        // by this playlist's pipeline.
        return Promise.from(upNextDisplayType.safeCombine(isLive)).switchMap { (upNextDisplayType, isLive)  ->
            currentPlaybackSession.playbackRequest().distinctUntilChanged().switchMapDataState { currentPlaybackRequest ->
                if (upNextDisplayType == JasperUpNextDisplayType.DISABLED) return@switchMapDataState just(DataState.error(UpNextError(UpNextErrorCause.DISABLED)))
                if (isLive) return@switchMapDataState just(DataState.error(UpNextError(UpNextErrorCause.IS_LIVE)))

                // indexOf uses equality; a request not in the list gives -1, which becomes null so
                // the next request is none. For example, with list [A, B, C] and current B the
                // index is 1 and the next request is C; with current C, getOrNull(3) is null, so
                // the next request is none.
                val currentPlaybackRequestIndex = playbackRequests.indexOf(currentPlaybackRequest).takeIf { it >= 0 }
                val nextPlaybackRequest = currentPlaybackRequestIndex?.let { playbackRequests.getOrNull(it + 1) } ?: JasperPlaybackRequest.none

                // Offline requests never call the use case: they only step through the local list,
                // and the next context carries just its content id.
                if (currentPlaybackRequest.isOffline()) {
                    return@switchMapDataState if (nextPlaybackRequest != JasperPlaybackRequest.none) {
                        just(
                            DataState.Data(
                                JasperPlaybackContext(id = nextPlaybackRequest.contentId)
                            )
                        )
                    } else {
                        just(DataState.error(UpNextError(UpNextErrorCause.NO_UP_NEXT_OFFLINE_PLAYLIST_ENDED)))
                    }
                }

                // When the current request is the last one or is not in the list, a proposal is
                // requested for the current content instead.
                if (nextPlaybackRequest == JasperPlaybackRequest.none) {
                    return@switchMapDataState upNextUseCase.getUpNextProposalPlaybackContextForContentId(
                        contentId = currentPlaybackRequest.contentId,
                        destinationCode = destinationCode,
                    ).switchMap { contentItem ->
                        handleUpNextProposal(contentItem)
                    }
                }

                // The location comes from the current request only when it is a streaming request;
                // otherwise null is passed.
                return@switchMapDataState upNextUseCase.getUpNextPlaybackContext(
                    contentId = nextPlaybackRequest.contentId,
                    destinationCode = destinationCode,
                    location = currentPlaybackRequest.asStreamingRequest()?.location
                )
            }
        }
    }

    private fun handleUpNextProposal(
        contentItem: DataState<JasperPlaybackContext, Throwable>,
    ): Publisher<DataState<JasperPlaybackContext, Throwable>> {
        // Only an error triggers the fallback; data and any other state pass through unchanged.
        return if (contentItem is DataState.Error) {
            if (shouldUseRelatedVideosAsNextContent) {
                upNextRelatedContentFallback()
            } else {
                just(DataState.error(UpNextError(UpNextErrorCause.NO_UP_NEXT_PROPOSAL)))
            }
        } else {
            just(contentItem)
        }
    }

    /**
     * Only the first related context is used; an empty list becomes NO_RELATED_CONTENT_FALLBACK.
     */
    private fun upNextRelatedContentFallback(): Publisher<DataState<JasperPlaybackContext, Throwable>> = relatedPlaybackContexts.switchMapDataState { relatedContentItems ->
        relatedContentItems.firstOrNull()?.let { relatedContentItem ->
            just(DataState.data(relatedContentItem))
        } ?: run {
            just(DataState.error(UpNextError(UpNextErrorCause.NO_RELATED_CONTENT_FALLBACK)))
        }
    }
}
