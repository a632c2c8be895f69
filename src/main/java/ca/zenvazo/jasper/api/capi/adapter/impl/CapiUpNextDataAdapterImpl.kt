/*
 * Builds playback contexts for the next item to play from the content API and wraps each result in
 * a DataState. Each fetched content item is paired with the current authentication flag before it
 * is mapped. The proposal path makes two calls in order: it first gets the up-next proposal, then
 * fetches the full content item by the proposed id. The lookup by id skips the proposal step.
 */
package ca.zenvazo.jasper.api.capi.adapter.impl

import ca.zenvazo.jasper.api.adapter.UpNextDataAdapter
import ca.zenvazo.jasper.api.capi.mapper.CapiPlaybackContextMapper
import ca.zenvazo.jasper.api.capi.models.CapiContentItem
import ca.zenvazo.jasper.api.capi.models.buildIncludeQueryParam
import ca.zenvazo.jasper.api.capi.repository.CapiRepository
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.utils.mapToDataState
import ca.zenvazo.jasper.utils.toPromise
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import org.reactivestreams.Publisher

class CapiUpNextDataAdapterImpl(
    private val capiRepository: CapiRepository,
    private val isAuthenticated: Publisher<Boolean>
) : UpNextDataAdapter {
    override fun getUpNextProposal(request: UpNextDataAdapter.GetUpNextProposalRequest): Publisher<DataState<JasperPlaybackContext, Throwable>> {
        // Only the proposal's id is used from this call, and it feeds a second content lookup that
        // requests every CapiContentItem field.
        return capiRepository.getUpNextProposal(
            request.contentId,
            request.language,
            request.destination,
            buildIncludeQueryParam(CapiContentItem.Fields.entries),
            request.subscriptions
        ).onSuccessReturn {
            // No encrypted location is sent for the proposed item, unlike the lookup by id. The
            // content item is combined with isAuthenticated for the mapper, and the mapped result
            // is turned into a promise so onSuccessReturn can chain it.
            capiRepository.getContentById(
                it.id,
                request.language,
                request.destination,
                null,
                buildIncludeQueryParam(CapiContentItem.Fields.entries)
            ).safeCombine(isAuthenticated).map { (contentItem, isAuthenticated) ->
                CapiPlaybackContextMapper(
                    isAuthenticated = isAuthenticated
                ).mapNotNull(contentItem to null)
            }.toPromise()
        }.mapToDataState()
    }

    override fun getUpNextPlaybackContextById(request: UpNextDataAdapter.GetUpNextPlaybackContextByIdRequest): Publisher<DataState<JasperPlaybackContext, Throwable>> {
        // encryptedLocation is null when the request carries no location.
        return capiRepository.getContentById(
            contentId = request.contentId,
            language = request.uiLanguage,
            destination = request.destination,
            encryptedLocation = request.location?.encryptedLocation,
            include = buildIncludeQueryParam(CapiContentItem.Fields.entries)
        ).safeCombine(isAuthenticated).map { (contentItem, isAuthenticated) ->
            CapiPlaybackContextMapper(
                isAuthenticated = isAuthenticated
            ).mapNotNull(contentItem to null)
        }.mapToDataState()
    }
}
