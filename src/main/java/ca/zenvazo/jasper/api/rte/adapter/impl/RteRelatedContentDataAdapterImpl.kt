/*
 * Fetches a content item's playback context from RteRepository by content id and turns the
 * response's contentMetadata into a JasperPlaybackContext through RtePlaybackContextMapper. The
 * result is handed back as a Promise whose value may be null.
 */
package ca.zenvazo.jasper.api.rte.adapter.impl

import ca.zenvazo.jasper.api.adapter.RelatedContentDataAdapter
import ca.zenvazo.jasper.api.adapter.RelatedContentDataAdapter.GetCollectionContentsRequest
import ca.zenvazo.jasper.api.adapter.RelatedContentDataAdapter.GetRelatedCollectionsRequest
import ca.zenvazo.jasper.api.adapter.RelatedContentDataAdapter.GetRelatedContentPlaybackContextByIdRequest
import ca.zenvazo.jasper.api.adapter.RelatedContentDataAdapter.GetRelatedContentsRequest
import ca.zenvazo.jasper.api.model.JasperCollection
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.api.rte.mapper.RtePlaybackContextMapper
import ca.zenvazo.jasper.api.rte.repository.RteRepository
import com.mirego.trikot.streams.reactive.promise.Promise

class RteRelatedContentDataAdapterImpl(
    private val rteRepository: RteRepository
) : RelatedContentDataAdapter {
    override fun getRelatedContents(request: GetRelatedContentsRequest): Promise<List<JasperPlaybackContext>> {
        TODO("Not yet implemented")
    }

    override fun getRelatedCollections(request: GetRelatedCollectionsRequest): Promise<List<JasperCollection>> {
        TODO("Not yet implemented")
    }

    override fun getCollectionContents(request: GetCollectionContentsRequest): Promise<List<JasperPlaybackContext>> {
        TODO("Not yet implemented")
    }

    /**
     * Promise.from wraps the repository stream, and onSuccessReturn chains a resolved Promise
     * built from the mapped metadata. Whatever mapNotNull returns, including null, becomes the
     * final value, so the mapping step never turns the result into a failure.
     */
    override fun getRelatedContentPlaybackContextById(request: GetRelatedContentPlaybackContextByIdRequest): Promise<JasperPlaybackContext?> =
        Promise.from(
            rteRepository.getContentPlaybackContext(request.contentId)
        ).onSuccessReturn { contentPlaybackContextResponse ->
            Promise.resolve(RtePlaybackContextMapper.mapNotNull(contentPlaybackContextResponse.contentMetadata))
        }
}
