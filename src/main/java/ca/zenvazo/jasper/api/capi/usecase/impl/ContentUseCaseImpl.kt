/*
 * Fetches a content item in the current UI language, asks the repository to include every content
 * field, and converts the result stream into DataState values.
 */
package ca.zenvazo.jasper.api.capi.usecase.impl

import ca.zenvazo.jasper.api.capi.models.JasperContentItem
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.capi.models.buildIncludeQueryParam
import ca.zenvazo.jasper.api.capi.repositories.ContentRepository
import ca.zenvazo.jasper.api.capi.usecase.JasperContentUseCase
import ca.zenvazo.jasper.utils.mapToDataState
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.switchMap
import org.reactivestreams.Publisher

class ContentUseCaseImpl(
    private val contentRepository: ContentRepository,
    private val uiLanguage: Publisher<JasperLanguage>
) : JasperContentUseCase {

    override fun fetchContentById(
        contentId: String,
        destination: String,
        encryptedLocation: String?
    ): Publisher<DataState<JasperContentItem, Throwable>> {
        val include = buildIncludeQueryParam(JasperContentItem.Fields.values())

        // switchMap restarts the lookup whenever the UI language emits again and drops the earlier
        // request, so the result follows the latest language.
        return uiLanguage.switchMap { uiLanguage ->
            contentRepository.getContentById(
                contentId,
                uiLanguage,
                destination,
                encryptedLocation,
                include
            )
        }.mapToDataState()
    }
}
