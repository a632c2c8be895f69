package ca.zenvazo.jasper.api.capi.usecase

import ca.zenvazo.jasper.api.capi.models.JasperContentItem
import com.mirego.trikot.datasources.DataState
import org.reactivestreams.Publisher

/**
 * Fetches a content item with all its fields, in the UI language.
 */
interface JasperContentUseCase {
    fun fetchContentById(
        contentId: String,
        destination: String,
        encryptedLocation: String?
    ): Publisher<DataState<JasperContentItem, Throwable>>
}
