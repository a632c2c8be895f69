/*
 * Turns the current playback session into a stream of related playback contexts. It emits an empty
 * list when the brand configuration disables the feature or the request is not a streaming one.
 * For each playback request, the content's playback context is fetched in the current UI language,
 * and its media id is used to look up related collections. The first collection's contents are
 * returned; when there are no collections, the related items for the content id are returned
 * instead. Each switchMap drops the previous inner fetch, so a new request or language replaces
 * older results, and errors become an error DataState carrying an empty list.
 */
package ca.zenvazo.jasper.usecase.impl

import ca.zenvazo.jasper.api.adapter.RelatedContentDataAdapter
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.capi.models.JasperLocation
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.player.JasperPlaybackSession
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.playbackRequest
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.usecase.RelatedContentUseCase
import ca.zenvazo.jasper.utils.mapToDataState
import ca.zenvazo.jasper.utils.switchMapDataState

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.filterValue
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.onErrorReturn
import com.mirego.trikot.streams.reactive.switchMap

import org.reactivestreams.Publisher

class RelatedContentUseCaseImpl(
    private val playerConfiguration: JasperPlayerConfiguration,
    private val brandPlayerConfiguration: JasperBrandPlayerConfiguration?,
    private val relatedContentDataAdapter: RelatedContentDataAdapter,
    private val uiLanguage: Publisher<JasperLanguage>,
) : RelatedContentUseCase {
    override fun fetchRelatedPlaybackContexts(
        currentPlaybackSession: BehaviorSubject<JasperPlaybackSession>,
    ): Publisher<DataState<List<JasperPlaybackContext>, Throwable>> {
        // A null brand configuration is treated as disabled. distinctUntilChanged drops a
        // DataState equal to the one just emitted, so an identical result from a refetch does not
        // reach subscribers twice.
        return fetchRelatedContentItems(
            relatedContentEnabled = brandPlayerConfiguration?.relatedContentEnabled ?: false,
            currentPlaybackSession = currentPlaybackSession,
        )
            .distinctUntilChanged()
    }

    private fun fetchRelatedContentItems(
        relatedContentEnabled: Boolean,
        currentPlaybackSession: BehaviorSubject<JasperPlaybackSession>,
    ): Publisher<DataState<List<JasperPlaybackContext>, Throwable>> {
        return if (relatedContentEnabled) {
            // Only emissions that carry a request value pass filterValue, so nothing is fetched
            // before a request exists. switchMap abandons the fetch for the previous request as
            // soon as a new one arrives.
            currentPlaybackSession.playbackRequest()
                .filterValue()
                .switchMap { currentPlaybackRequest ->
                    val currentStreamingRequest = currentPlaybackRequest.asStreamingRequest()
                    // A request that asStreamingRequest cannot convert (returns null) yields an
                    // empty list rather than an error.
                    if (currentStreamingRequest != null) {
                        return@switchMap getRelatedContents(
                            contentId = currentStreamingRequest.contentId,
                            destinationCode = playerConfiguration.destinationCode,
                            location = currentStreamingRequest.location,
                        )
                    } else {
                        EMPTY_CONTENT_LIST
                    }
                }
        } else {
            EMPTY_CONTENT_LIST
        }
    }

    /**
     * The whole chain is re-run each time uiLanguage emits, replacing the fetch made for the
     * previous language. It has two steps: first the playback context by content id, then the
     * related collections for that context's media id. A null context, or one without a media or
     * media id, short-circuits to an empty Data list.
     */
    fun getRelatedContents(
        contentId: String,
        destinationCode: String,
        location: JasperLocation?,
    ): Publisher<DataState<List<JasperPlaybackContext>, Throwable>> {
        return uiLanguage
            .switchMap { uiLanguage ->
                return@switchMap fetchPlaybackContext(
                    contentId = contentId,
                    destinationCode = destinationCode,
                    location = location,
                    uiLanguage = uiLanguage,
                )
                    .switchMapDataState { content ->
                        return@switchMapDataState content?.media?.id?.let { mediaId ->
                            return@let getRelatedFromRelatedCollections(
                                mediaId, uiLanguage, destinationCode, contentId
                            )
                        }
                            ?: just(DataState.data(emptyList()))
                    }
            }
            .onErrorReturn {
                // Any error from the language, context or collection steps is logged at debug
                // level. It is then replaced by an error DataState whose fallback value is an
                // empty list instead of propagating.
                JasperLogger.getInstance()
                    .d(TAG, "Unable to fetch content item with id $contentId")
                DataState.error(it, emptyList())
            }
    }

    /**
     * mapToDataState converts the adapter's result into the DataState form that switchMapDataState
     * in getRelatedContents consumes.
     */
    private fun fetchPlaybackContext(
        contentId: String,
        destinationCode: String,
        location: JasperLocation?,
        uiLanguage: JasperLanguage,
    ) = relatedContentDataAdapter.getRelatedContentPlaybackContextById(
        request =
            RelatedContentDataAdapter.GetRelatedContentPlaybackContextByIdRequest(
                contentId = contentId,
                uiLanguage = uiLanguage,
                destination = destinationCode,
                location = location,
            )
    )
        .mapToDataState()

    /**
     * Only the first collection is used. With collections [A, B], the contents of A are fetched
     * and B is ignored. With an empty list, the related items for contentId are fetched instead.
     */
    private fun getRelatedFromRelatedCollections(
        mediaId: String,
        uiLanguage: JasperLanguage,
        destinationCode: String,
        contentId: String,
    ): Publisher<DataState<List<JasperPlaybackContext>, Throwable>> {
        return relatedContentDataAdapter.getRelatedCollections(
            request = RelatedContentDataAdapter.GetRelatedCollectionsRequest(
                mediaId = mediaId,
                language = uiLanguage,
                destination = destinationCode,
            )
        )
            .switchMap { collections ->
                return@switchMap if (collections.isEmpty()) {
                    relatedContentDataAdapter.getRelatedContents(
                        request = RelatedContentDataAdapter.GetRelatedContentsRequest(
                            contentId = contentId,
                            language = uiLanguage,
                            destination = destinationCode,
                        )
                    )
                } else {
                    relatedContentDataAdapter.getCollectionContents(
                        request = RelatedContentDataAdapter.GetCollectionContentsRequest(
                            collectionId = collections[0].id,
                            language = uiLanguage,
                            destination = destinationCode,
                        )
                    )
                }
            }
            .mapToDataState()
    }

    companion object {
        private const val TAG = "RelatedContentUseCaseImpl"
        /**
         * A single shared publisher emitting an empty Data list, returned for the disabled and
         * non-streaming cases.
         */
        private val EMPTY_CONTENT_LIST: Publisher<DataState<List<JasperPlaybackContext>, Throwable>> =
            just(DataState.data(emptyList<JasperPlaybackContext>()))
    }
}
