/*
 * Supplies the next content to play, and also a given content's playback context, each as a
 * Publisher of DataState. Both methods fetch a playback context response from RteRepository, map
 * its contentMetadata through RtePlaybackContextMapper.mapNotNull, and pass the mapped publisher
 * to mapToDataState, which wraps emissions as DataState values with Throwable as the error type.
 */
package ca.zenvazo.jasper.api.rte.adapter.impl

import ca.zenvazo.jasper.api.adapter.UpNextDataAdapter
import ca.zenvazo.jasper.api.adapter.UpNextDataAdapter.GetUpNextPlaybackContextByIdRequest
import ca.zenvazo.jasper.api.adapter.UpNextDataAdapter.GetUpNextProposalRequest
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.api.rte.mapper.RtePlaybackContextMapper
import ca.zenvazo.jasper.api.rte.repository.RteRepository
import ca.zenvazo.jasper.utils.mapToDataState
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.map
import org.reactivestreams.Publisher

class RteUpNextDataAdapterImpl(
    private val rteRepository: RteRepository
) : UpNextDataAdapter {
    /**
     * This method differs from getUpNextPlaybackContextById only in its repository call,
     * getUpNextContentPlaybackContext instead of getContentPlaybackContext, though both take the
     * request's contentId.
     */
    override fun getUpNextProposal(
        request: GetUpNextProposalRequest
    ): Publisher<DataState<JasperPlaybackContext, Throwable>> =
        mapToDataState(
            rteRepository.getUpNextContentPlaybackContext(request.contentId).map {
                RtePlaybackContextMapper.mapNotNull(it.contentMetadata)
            }
        )

    /**
     * This follows the same repository and mapper path as getRelatedContentPlaybackContextById in
     * RteRelatedContentDataAdapterImpl, but delivers a DataState stream instead of a Promise.
     */
    override fun getUpNextPlaybackContextById(
        request: GetUpNextPlaybackContextByIdRequest
    ): Publisher<DataState<JasperPlaybackContext, Throwable>> =
        mapToDataState(rteRepository.getContentPlaybackContext(request.contentId).map {
            RtePlaybackContextMapper.mapNotNull(it.contentMetadata)
        })
}
