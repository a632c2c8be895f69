/*
 * Looks up a single item by contentId for a language and destination; encryptedLocation and
 * include are optional and default to null.
 */
package ca.zenvazo.jasper.api.capi.repository

import ca.zenvazo.jasper.api.capi.models.CapiContentItem
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import org.reactivestreams.Publisher

interface ContentRepository {
    fun getContentById(contentId: String, language: JasperLanguage, destination: String, encryptedLocation: String? = null, include: String? = null): Publisher<CapiContentItem>
}
