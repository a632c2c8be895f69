/*
 * Combines content, series, schedule and demo lookups with playback calls: content packages,
 * manifest URLs and their checks, related items, up-next proposals, heartbeats, blackout checks
 * and WebVTT text. Some calls return Publishers and others return one-shot Promises. Package,
 * manifest and heartbeat calls are keyed by a contentId and contentPackageId pair plus a
 * destination.
 */
package ca.zenvazo.jasper.api.capi.repository

import ca.zenvazo.jasper.api.capi.models.JasperCollection as CapiCollection
import ca.zenvazo.jasper.api.capi.models.CapiContentItem
import ca.zenvazo.jasper.api.capi.models.CapiContentPackage
import ca.zenvazo.jasper.api.capi.models.CapiManifestResponse
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.capi.models.JasperCapiBlackout as CapiBlackout
import ca.zenvazo.jasper.api.capi.models.playback.JasperNextContentResponse
import ca.zenvazo.jasper.player.models.JasperScottyFilter
import ca.zenvazo.jasper.player.models.JasperSupportedHDRFormat
import ca.zenvazo.jasper.usecase.request.BlackoutRequest
import com.mirego.trikot.streams.reactive.promise.Promise
import org.reactivestreams.Publisher

interface CapiRepository : ContentRepository, CapiSeriesRepository, ScheduleRepository, DemoRepository {
    /**
     * Returns a list for a language, whereas getContentPackagesById emits one package for an
     * explicit package id.
     */
    fun getContentPackageForLanguage(contentId: String, destination: String, playbackLanguage: JasperLanguage): Publisher<List<CapiContentPackage>>
    fun getContentPackagesById(contentId: String, contentPackageId: String, destination: String, encryptedLocation: String? = null, include: String? = null): Publisher<CapiContentPackage>
    /**
     * Unlike the package lookups, this answers once through a Promise.
     */
    fun getCollectionContents(collectionId: String, language: JasperLanguage, destination: String, include: String? = null, extraParams: List<Pair<String, String>> = emptyList()): Promise<List<CapiContentItem>>
    /**
     * extraParams is a list of pairs, so a key may repeat; forOfflineDownload defaults to false.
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
    /**
     * Has the same parameter list and defaults as getManifestUrl and also emits a String.
     */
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
     * accessToken may be null here, as it may be for the manifest URLs.
     */
    fun verifyManifest(manifestUrl: String, accessToken: String?): Promise<CapiManifestResponse>
    fun getRelatedContents(contentId: String, language: JasperLanguage, destination: String, include: String? = null, extraParams: List<Pair<String, String>> = emptyList()): Promise<List<CapiContentItem>>
    /**
     * Keyed by mediaId rather than contentId, and yields collections rather than content items.
     */
    fun getRelatedCollections(mediaId: String, language: JasperLanguage, destination: String, include: String? = null): Promise<List<CapiCollection>>
    fun getUpNextProposal(contentId: String, language: JasperLanguage, destination: String, include: String? = null, subscriptions: List<String>? = null): Promise<JasperNextContentResponse>
    /**
     * The only call here that demands a non-null accessToken.
     */
    fun heartbeat(contentId: String, contentPackageId: String, destination: String, accessToken: String): Promise<String>
    /**
     * All blackout inputs come bundled in one BlackoutRequest.
     */
    fun verifyBlackout(blackoutRequest: BlackoutRequest): Promise<CapiBlackout>
    fun getManifestWebVTT(manifestWebVTTUrl: String, accessToken: String? = null): Promise<String>
}
