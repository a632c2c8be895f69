/*
 * Builds a preview playback context for one content id. It fetches the content item and the
 * authentication flag in parallel, then maps the item with no content package.
 */
package ca.zenvazo.jasper.api.capi.adapter.impl

import ca.zenvazo.jasper.api.adapter.PreviewPlayerDataAdapter
import ca.zenvazo.jasper.api.capi.mapper.CapiPlaybackContextMapper
import ca.zenvazo.jasper.api.capi.models.CapiContentItem
import ca.zenvazo.jasper.api.capi.models.buildIncludeQueryParam
import ca.zenvazo.jasper.api.capi.repository.CapiRepository
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.utils.toPromise
import com.mirego.trikot.streams.reactive.promise.Promise
import org.reactivestreams.Publisher

class CapiPreviewPlayerDataAdapterImpl(
    private val capiRepository: CapiRepository,
    private val isAuthenticated: Publisher<Boolean>
) : PreviewPlayerDataAdapter {
    /**
     * Unlike the full playback path, this sends no encrypted location and looks up no package. The
     * second element of the pair is null for that reason. Both promises must succeed before
     * mapping runs.
     */
    override fun getPlaybackContextById(request: PreviewPlayerDataAdapter.GetPlaybackContextByIdRequest): Promise<JasperPlaybackContext> {
        return Promise.all(
            capiRepository.getContentById(
                contentId = request.contentId,
                language = request.uiLanguage,
                destination = request.destination,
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
}
