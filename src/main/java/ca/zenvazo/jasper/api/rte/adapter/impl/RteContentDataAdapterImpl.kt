/*
 * Resolves a playback context for a content id by fetching it from RteRepository and mapping its
 * contentMetadata into a JasperPlaybackContext.
 */
package ca.zenvazo.jasper.api.rte.adapter.impl

import ca.zenvazo.jasper.api.adapter.PlaybackContextDataAdapter
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.api.rte.mapper.RtePlaybackContextMapper
import ca.zenvazo.jasper.api.rte.repository.RteRepository
import com.mirego.trikot.streams.reactive.promise.Promise

internal class RteContentDataAdapterImpl(
    private val rteRepository: RteRepository,
) : PlaybackContextDataAdapter {
    override fun getPlaybackContextById(request: PlaybackContextDataAdapter.GetPlaybackContextByIdRequest): Promise<JasperPlaybackContext> {
        // Only contentId is read from the request, and onSuccessReturn runs the mapper only after
        // the repository promise succeeds, so a repository failure rejects the result.
        return Promise.from(rteRepository.getContentPlaybackContext(contentId = request.contentId)).onSuccessReturn {
            Promise.resolve(RtePlaybackContextMapper.mapNotNull(it.contentMetadata))
        }
    }
}
