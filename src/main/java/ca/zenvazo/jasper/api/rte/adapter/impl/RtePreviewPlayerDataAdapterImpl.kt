/*
 * Answers preview-player playback context requests with the same repository call and mapping as
 * RteContentDataAdapterImpl, so both yield the same JasperPlaybackContext for a content id.
 */
package ca.zenvazo.jasper.api.rte.adapter.impl

import ca.zenvazo.jasper.api.adapter.PreviewPlayerDataAdapter
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.api.rte.mapper.RtePlaybackContextMapper
import ca.zenvazo.jasper.api.rte.repository.RteRepository
import com.mirego.trikot.streams.reactive.promise.Promise

internal class RtePreviewPlayerDataAdapterImpl(private val rteRepository: RteRepository) : PreviewPlayerDataAdapter {
    override fun getPlaybackContextById(request: PreviewPlayerDataAdapter.GetPlaybackContextByIdRequest): Promise<JasperPlaybackContext> {
        // Only request.contentId is used, and a repository failure rejects the promise before the
        // mapper runs.
        return Promise.from(rteRepository.getContentPlaybackContext(contentId = request.contentId)).onSuccessReturn {
            Promise.resolve(RtePlaybackContextMapper.mapNotNull(it.contentMetadata))
        }
    }
}
