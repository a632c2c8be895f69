/*
 * Declares the content API calls available on top of the inherited content, series and schedule
 * lookups. Manifest URLs and content packages come back as Publishers. Verification, WebVTT,
 * related and collection listings, up-next proposals and heartbeat come back as Promises. Both
 * manifest-URL methods share one signature, so callers can switch between them without changing
 * arguments. Callers that omit extraParams and forOfflineDownload get no extra pairs and a
 * non-offline request.
 */
package ca.zenvazo.jasper.api.capi.repositories

import ca.zenvazo.jasper.api.capi.models.CapiContentPackage as JasperCapiContentPackage
import ca.zenvazo.jasper.api.capi.models.CapiListResponse as JasperCapiListResponse
import ca.zenvazo.jasper.api.capi.models.CapiManifestResponse as JasperCapiManifestResponse
import ca.zenvazo.jasper.api.capi.models.JasperCollection
import ca.zenvazo.jasper.api.capi.models.JasperContentItem
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.capi.models.JasperCapiBlackout as CapiBlackout
import ca.zenvazo.jasper.usecase.request.BlackoutRequest
import ca.zenvazo.jasper.player.models.JasperScottyFilter
import ca.zenvazo.jasper.player.models.JasperSupportedHDRFormat
import com.mirego.trikot.streams.reactive.promise.Promise
import org.reactivestreams.Publisher

interface CapiRepository : ContentRepository, SeriesRepository, SchedulesRepository {
    /**
     * encryptedLocation and accessToken are nullable but have no default, so callers must pass
     * them explicitly, even as null.
     */
    fun getManifestUrl(
        contentId: String,
        contentPackageId: String,
        destination: String,
        encryptedLocation: String?,
        accessToken: String?,
        manifestExtension: String,
        scottyFilter: JasperScottyFilter,
        supportedHDRFormat: JasperSupportedHDRFormat,
        extraParams: List<Pair<String, String>> = emptyList(),
        forOfflineDownload: Boolean = false
    ): Publisher<String>

    fun getBaseManifestUrl(
        contentId: String,
        contentPackageId: String,
        destination: String,
        encryptedLocation: String?,
        accessToken: String?,
        manifestExtension: String,
        scottyFilter: JasperScottyFilter,
        supportedHDRFormat: JasperSupportedHDRFormat,
        extraParams: List<Pair<String, String>> = emptyList(),
        forOfflineDownload: Boolean = false
    ): Publisher<String>

    /**
     * Looks up packages by content and destination, filtered to one playback language, and returns
     * a list response rather than a single package.
     */
    fun getContentPackageForLanguage(
        contentId: String,
        destination: String,
        playbackLanguage: JasperLanguage
    ): Publisher<JasperCapiListResponse<JasperCapiContentPackage>>

    /**
     * Fetches one package by id; encryptedLocation and include are optional and default to null
     * when omitted.
     */
    fun getContentPackagesById(
        contentId: String,
        contentPackageId: String,
        destination: String,
        encryptedLocation: String? = null,
        include: String? = null
    ): Publisher<JasperCapiContentPackage>

    /**
     * Checks a manifest already obtained as a URL and returns the decoded manifest response as a
     * Promise.
     */
    fun verifyManifest(
        manifestUrl: String,
        accessToken: String?
    ): Promise<JasperCapiManifestResponse>

    fun verifyBlackout(
        blackoutRequest: BlackoutRequest,
        destinationCode: String
    ): Promise<CapiBlackout>

    /**
     * accessToken is optional here, unlike in heartbeat, where it is required.
     */
    fun getManifestWebVTT(
        manifestWebVTTUrl: String,
        accessToken: String? = null,
    ): Promise<String>

    /**
     * Related collections are keyed by a media id, whereas related contents and up-next use a
     * content id.
     */
    fun getRelatedCollections(
        mediaId: String,
        language: JasperLanguage,
        destination: String,
        include: String? = null
    ): Promise<JasperCapiListResponse<JasperCollection>>

    fun getRelatedContents(
        contentId: String,
        language: JasperLanguage,
        destination: String,
        include: String? = null,
        extraParams: List<Pair<String, String>> = emptyList()
    ): Promise<JasperCapiListResponse<JasperContentItem>>

    /**
     * Lists the contents of one collection; as in getRelatedContents, extraParams defaults to no
     * additional pairs.
     */
    fun getCollectionContents(
        collectionId: String,
        language: JasperLanguage,
        destination: String,
        include: String? = null,
        extraParams: List<Pair<String, String>> = emptyList()
    ): Promise<JasperCapiListResponse<JasperContentItem>>

    /**
     * Returns a single item, not a list; subscriptions defaults to null, which is distinct from an
     * empty list.
     */
    fun getUpNextProposal(
        contentId: String,
        language: JasperLanguage,
        destination: String,
        include: String? = null,
        subscriptions: List<String>? = null
    ): Promise<JasperContentItem>

    fun heartbeat(
        contentId: String,
        contentPackageId: String,
        destination: String,
        accessToken: String
    ): Promise<String>
}
