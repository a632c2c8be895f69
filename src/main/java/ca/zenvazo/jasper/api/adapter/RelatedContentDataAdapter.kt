/*
 * Declares a source of related content, where each query takes its inputs as one nested request
 * object and answers with a Promise. The playback-context lookup resolves to at most one item, and
 * the other three lookups resolve to lists. Related collections are looked up by media ID, and a
 * collection's contents by collection ID.
 */
package ca.zenvazo.jasper.api.adapter

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.capi.models.JasperLocation
import ca.zenvazo.jasper.api.model.JasperCollection
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import com.mirego.trikot.streams.reactive.promise.Promise

interface RelatedContentDataAdapter {
    /**
     * Only this request carries a location, and it may be null; its language field is named
     * uiLanguage rather than language.
     */
    data class GetRelatedContentPlaybackContextByIdRequest(
        val contentId: String,
        val uiLanguage: JasperLanguage,
        val destination: String,
        val location: JasperLocation?
    )

    data class GetRelatedContentsRequest(
        val contentId: String,
        val language: JasperLanguage,
        val destination: String
    )

    data class GetRelatedCollectionsRequest(
        val mediaId: String,
        val language: JasperLanguage,
        val destination: String
    )

    data class GetCollectionContentsRequest(
        val collectionId: String,
        val language: JasperLanguage,
        val destination: String
    )

    /**
     * Resolves to a nullable value, so callers must handle a missing playback context as well as a
     * failed promise.
     */
    fun getRelatedContentPlaybackContextById(request: GetRelatedContentPlaybackContextByIdRequest): Promise<JasperPlaybackContext?>
    fun getRelatedContents(request: GetRelatedContentsRequest): Promise<List<JasperPlaybackContext>>
    fun getRelatedCollections(request: GetRelatedCollectionsRequest): Promise<List<JasperCollection>>
    fun getCollectionContents(request: GetCollectionContentsRequest): Promise<List<JasperPlaybackContext>>
}
