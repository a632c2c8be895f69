/*
 * Loads related content, related collections, collection contents and a single related item's
 * playback context from the content repository. Item results are combined with the authentication
 * flag and passed to the playback context mapper with a null package, because none of these paths
 * fetch packages. Collections are reduced to id and name without using the authentication flag.
 * Every result stream is converted to a promise for callers.
 */
package ca.zenvazo.jasper.api.capi.adapter.impl

import ca.zenvazo.jasper.api.adapter.RelatedContentDataAdapter
import ca.zenvazo.jasper.api.capi.mapper.CapiPlaybackContextMapper
import ca.zenvazo.jasper.api.capi.models.CapiContentItem
import ca.zenvazo.jasper.api.capi.models.buildIncludeQueryParam
import ca.zenvazo.jasper.api.capi.repository.CapiRepository
import ca.zenvazo.jasper.api.model.JasperCollection
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.utils.toPromise
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import org.reactivestreams.Publisher

class CapiRelatedContentDataAdapterImpl(
    private val capiRepository: CapiRepository,
    private val isAuthenticated: Publisher<Boolean>
) : RelatedContentDataAdapter {
    /**
     * Requests page 1 with at most six items through the $page and $top query parameters. Each
     * emission of the combined stream is mapped with the authentication flag it was paired with,
     * then converted to a promise.
     */
    override fun getRelatedContents(request: RelatedContentDataAdapter.GetRelatedContentsRequest): Promise<List<JasperPlaybackContext>> {
        return capiRepository.getRelatedContents(
            contentId = request.contentId,
            language = request.language,
            destination = request.destination,
            include = CapiContentItem.Fields.entries.buildIncludeQueryParam(),
            extraParams = listOf("\$page" to DEFAULT_PAGE_INDEX, "\$top" to DEFAULT_PAGE_SIZE)
        ).safeCombine(isAuthenticated).map { (contents, isAuthenticated) ->
            CapiPlaybackContextMapper(isAuthenticated).mapAll(contents.map { item ->
                Pair(item, null)
            })
        }.toPromise()
    }

    /**
     * Only id and name are copied into each JasperCollection; an empty repository list gives an
     * empty result.
     */
    override fun getRelatedCollections(request: RelatedContentDataAdapter.GetRelatedCollectionsRequest): Promise<List<JasperCollection>> {
        return capiRepository.getRelatedCollections(
            mediaId = request.mediaId,
            language = request.language,
            destination = request.destination
        ).map { capiCollections ->
            capiCollections.map {
                JasperCollection(id = it.id, name = it.name)
            }
        }.toPromise()
    }

    /**
     * Only $page is sent here, with no $top limit, unlike getRelatedContents.
     */
    override fun getCollectionContents(request: RelatedContentDataAdapter.GetCollectionContentsRequest): Promise<List<JasperPlaybackContext>> {
        return capiRepository.getCollectionContents(
            collectionId = request.collectionId,
            language = request.language,
            destination = request.destination,
            include = CapiContentItem.Fields.entries.buildIncludeQueryParam(),
            extraParams = listOf("\$page" to DEFAULT_PAGE_INDEX)
        ).safeCombine(isAuthenticated).map { (contents, isAuthenticated) ->
            CapiPlaybackContextMapper(isAuthenticated).mapAll(contents.map { item ->
                Pair(item, null)
            })
        }.toPromise()
    }

    /**
     * The encrypted location is optional here: a null request.location sends none. Both lookups
     * must succeed before the item is mapped.
     */
    override fun getRelatedContentPlaybackContextById(
        request: RelatedContentDataAdapter.GetRelatedContentPlaybackContextByIdRequest
    ): Promise<JasperPlaybackContext?> {
        return Promise.all(
            capiRepository.getContentById(
                contentId = request.contentId,
                language = request.uiLanguage,
                destination = request.destination,
                encryptedLocation = request.location?.encryptedLocation,
                include = CapiContentItem.Fields.entries.buildIncludeQueryParam()
            ).toPromise(),
            isAuthenticated.toPromise()
        ).onSuccessReturn { (contentItem, isAuthenticated) ->
            Promise.resolve(
                CapiPlaybackContextMapper(isAuthenticated = isAuthenticated).mapNotNull(
                    Pair(
                        contentItem,
                        null
                    )
                )
            )
        }
    }

    companion object {
        private const val TAG = "LiveRelatedContentUseCaseImpl"
        /**
         * These values are strings because extraParams takes string pairs.
         */
        private const val DEFAULT_PAGE_SIZE = "6"
        private const val DEFAULT_PAGE_INDEX = "1"
    }
}
