package ca.zenvazo.jasper.api.adapter

import ca.zenvazo.jasper.api.model.JasperManifestResponse
import ca.zenvazo.jasper.player.models.JasperScottyFilter
import ca.zenvazo.jasper.player.models.JasperSupportedHDRFormat

import com.mirego.trikot.streams.reactive.promise.Promise

import org.reactivestreams.Publisher

/**
 * Single-result calls return a Promise, while the two URL lookups return a Publisher, which
 * callers subscribe to rather than await as one value.
 */
interface ManifestDataAdapter {
    /**
     * @param manifestUrl URL of the manifest
     * @param accessToken access token sent with the request
     * @return [JasperManifestResponse]
     */
    fun verifyManifest(manifestUrl: String, accessToken: String): Promise<JasperManifestResponse>

    /**
     * @param request The request needed to fetch the manifest
     * @return the manifest URL
     */
    fun getManifestUrl(request: GetManifestUrlRequest): Publisher<String>

    /**
     * extraParams is a list of pairs, not a map, so repeated keys and their order are kept. As a
     * data class, two requests with equal fields compare equal.
     */
    data class GetManifestUrlRequest(
        val contentId: String,
        val contentPackageId: String,
        val destination: String,
        val encryptedLocation: String?,
        val accessToken: String?,
        val manifestExtension: String,
        val scottyFilter: JasperScottyFilter,
        val supportedHDRFormat: JasperSupportedHDRFormat,
        val extraParams: List<Pair<String, String>> = emptyList(),
        val forOfflineDownload: Boolean = false
    )

    /**
     * @param request The request needed to fetch the base URL of the manifest
     * @return the base URL of the manifest
     */
    fun getBaseManifestUrl(request: GetBaseManifestUrlRequest): Publisher<String?>

    /**
     * Same fields as GetManifestUrlRequest but a separate type, so one cannot be passed for the
     * other. Unlike the full URL, this result may be null.
     */
    data class GetBaseManifestUrlRequest(
        val contentId: String,
        val contentPackageId: String,
        val destination: String,
        val encryptedLocation: String?,
        val accessToken: String?,
        val manifestExtension: String,
        val scottyFilter: JasperScottyFilter,
        val supportedHDRFormat: JasperSupportedHDRFormat,
        val extraParams: List<Pair<String, String>> = emptyList(),
        val forOfflineDownload: Boolean = false
    )

    /**
     * @param manifestWebVTTUrl URL used to fetch the WebVTT manifest
     * @return the WebVTT manifest
     */
    fun getManifestWebVTT(manifestWebVTTUrl: String, accessToken: String? = null): Promise<String>
}
