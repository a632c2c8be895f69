/*
 * Works out which content item should play after the current one and exposes it as a publisher of
 * data states. Each new playback request list restarts the chain, which reads the up-next display
 * type through a Promise and then follows the current session's playback request. The next entry
 * in the list is fetched from the use case. When the list has no next entry, an up-next proposal
 * is fetched instead, with related content as an optional fallback. A disabled display type, the
 * end of an offline playlist and a missing proposal become UpNextError data states rather than
 * stream failures.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.api.capi.models.JasperContentItem
import ca.zenvazo.jasper.usecase.UpNextUseCase
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.api.config.models.isRelatedVideosAsNextContent
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperUpNextDisplayType
import ca.zenvazo.jasper.utils.switchMapDataState

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.promise.Promise

import org.reactivestreams.Publisher

internal class JasperNextContentProvider(
    private val destinationCode: String,
    private val upNextUseCase: UpNextUseCase,
    playbackRequests: Publisher<List<JasperPlaybackRequest>>,
    currentPlaybackSession: Publisher<JasperPlaybackSession>,
    relatedContentItems: Publisher<DataState<List<JasperContentItem>, Throwable>>,
    brandPlayerConfiguration: JasperBrandPlayerConfiguration?,
    upNextDisplayType: Publisher<JasperUpNextDisplayType>
) {
    private val currentPlaybackSession = currentPlaybackSession
    private val relatedContentItems = relatedContentItems

    /**
     * Fixed at construction and read only when the proposal lookup returns an error.
     */
    private val shouldUseRelatedVideosAsNextContent =
        brandPlayerConfiguration?.upNext.isRelatedVideosAsNextContent

    private val upNextDisplayType = upNextDisplayType

    /**
     * switchMap drops the chain built for the previous list as soon as a new list arrives, so
     * results never mix lists.
     */
    val upNextContentItem: Publisher<DataState<JasperContentItem, Throwable>> =
        playbackRequests.switchMap {
            fetchUpNextContentItem(it)
        }.shared()

    private fun fetchUpNextContentItem(
        playbackRequests: List<JasperPlaybackRequest>
    ): Publisher<DataState<JasperContentItem, Throwable>> =
        Promise.from(upNextDisplayType).switchMap { upNextDisplayType ->
            this.currentPlaybackSession.playbackRequest().distinctUntilChanged().switchMapDataState { currentPlaybackRequest ->
                if (upNextDisplayType == JasperUpNextDisplayType.DISABLED) {
                    // Checked before any lookup, so while up next is disabled the use case is
                    // never called.
                    return@switchMapDataState DataState.error<JasperContentItem, Throwable>(UpNextError(UpNextErrorCause.DISABLED)).just()
                }

                // indexOf relies on equality, and -1 becomes null. For example, with the list [A,
                // B, C], a current request of B gives index 1 and next C, while C or a request not
                // in the list gives none.
                val currentPlaybackRequestIndex: Int? = playbackRequests.indexOf(currentPlaybackRequest).takeIf { it >= 0 }
                val nextPlaybackRequest: JasperPlaybackRequest = currentPlaybackRequestIndex?.let {
                    playbackRequests.getOrNull(it + 1)
                } ?: JasperPlaybackRequest.none

                // Offline playback never calls the use case: the next item is built from its
                // content id alone, and reaching the end of the playlist is an error.
                if (currentPlaybackRequest.isOffline()) {
                    return@switchMapDataState if (nextPlaybackRequest != JasperPlaybackRequest.none) {
                        DataState.Data<JasperContentItem, Throwable>(JasperContentItem(nextPlaybackRequest.contentId)).just()
                    } else {
                        DataState.error<JasperContentItem, Throwable>(UpNextError(UpNextErrorCause.NO_UP_NEXT_OFFLINE_PLAYLIST_ENDED)).just()
                    }
                }

                if (nextPlaybackRequest == JasperPlaybackRequest.none) {
                    // If there is NO next playback request for the current session, fetch the next
                    // UpNext Content Proposal to display
                    this.upNextUseCase.getUpNextProposalContentItemForContentId(currentPlaybackRequest.contentId, destinationCode)
                        .switchMap { upNextContentItemDataState ->
                            handleUpNextProposal(upNextContentItemDataState)
                        }
                } else {
                    // Location comes from the current request and is null when that request is not
                    // a streaming request.
                    this.upNextUseCase.getUpNextContentItem(
                            contentId = nextPlaybackRequest.contentId,
                            destinationCode = destinationCode,
                            location = currentPlaybackRequest.asStreamingRequest()?.location
                    )
                }
            }
        }

    /**
     * Only Error states are replaced, and the use case's own error cause is discarded; every other
     * state passes through unchanged.
     */
    private fun handleUpNextProposal(contentItemDataState: DataState<JasperContentItem, Throwable>): Publisher<DataState<JasperContentItem, Throwable>> {
        if (contentItemDataState is DataState.Error) {
            if (shouldUseRelatedVideosAsNextContent) {
                return upNextRelatedContentFallback()
            } else {
                return DataState.error<JasperContentItem, Throwable>(UpNextError(UpNextErrorCause.NO_UP_NEXT_PROPOSAL)).just()
            }
        }
        return contentItemDataState.just()
    }

    /**
     * Follows relatedContentItems over time and takes only the first item; an empty list yields
     * NO_RELATED_CONTENT_FALLBACK.
     */
    private fun upNextRelatedContentFallback(): Publisher<DataState<JasperContentItem, Throwable>> {
        return relatedContentItems.switchMapDataState {
            it.firstOrNull()?.let { item ->
                DataState.data<JasperContentItem, Throwable>(item).just()
            } ?: DataState.error<JasperContentItem, Throwable>(UpNextError(UpNextErrorCause.NO_RELATED_CONTENT_FALLBACK)).just()
        }
    }
}
