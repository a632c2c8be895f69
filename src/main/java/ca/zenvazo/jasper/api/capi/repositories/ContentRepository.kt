/*
 * Declares one lookup of a content item by id, language and destination, emitted through a
 * Publisher.
 */
package ca.zenvazo.jasper.api.capi.repositories

import ca.zenvazo.jasper.api.capi.models.JasperContentItem
import ca.zenvazo.jasper.api.capi.models.JasperLanguage

import org.reactivestreams.Publisher

interface ContentRepository {
    fun getContentById(
        contentId: String,
        language: JasperLanguage,
        destination: String,
        encryptedLocation: String? = null,
        include: String? = null
    ): Publisher<JasperContentItem>
}
