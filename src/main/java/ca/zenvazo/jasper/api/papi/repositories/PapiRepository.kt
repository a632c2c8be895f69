/*
 * Declares one asynchronous call that fetches content items related to a given content id, at a
 * chosen level and time zone.
 */
package ca.zenvazo.jasper.api.papi.repositories

import ca.zenvazo.jasper.api.papi.models.JasperPapiContentItem
import ca.zenvazo.jasper.api.papi.models.JasperPapiListResponse
import com.mirego.trikot.streams.reactive.promise.Promise

interface PapiRepository {

    fun getRelatedContentItems(contentId: String, path: String, level: PapiLevel, timeZone: String) : Promise<JasperPapiListResponse<JasperPapiContentItem>>
}
