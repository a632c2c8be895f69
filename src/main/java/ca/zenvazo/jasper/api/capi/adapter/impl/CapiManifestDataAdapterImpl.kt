/*
 * Adapts CAPI repository manifest calls to the ManifestDataAdapter contract. URL lookups and
 * WebVTT retrieval pass straight through. Manifest verification converts the CAPI response into
 * the Jasper model.
 */
package ca.zenvazo.jasper.api.capi.adapter.impl

import ca.zenvazo.jasper.api.adapter.ManifestDataAdapter
import ca.zenvazo.jasper.api.capi.models.CapiManifestResponse
import ca.zenvazo.jasper.api.capi.repository.CapiRepository
import ca.zenvazo.jasper.api.model.JasperManifestResponse

import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.promise.Promise

import org.reactivestreams.Publisher

internal class CapiManifestDataAdapterImpl(
    private val capiRepository: CapiRepository
) : ManifestDataAdapter {

    override fun getManifestUrl(request: ManifestDataAdapter.GetManifestUrlRequest): Publisher<String> {
        // The request fields are unpacked as positional arguments, so their order must match the
        // repository's parameter list exactly.
        return capiRepository.getManifestUrl(
            request.contentId,
            request.contentPackageId,
            request.destination,
            request.encryptedLocation,
            request.accessToken,
            request.manifestExtension,
            request.scottyFilter,
            request.supportedHDRFormat,
            request.extraParams,
            request.forOfflineDownload
        )
    }

    override fun verifyManifest(
        manifestUrl: String,
        accessToken: String
    ): Promise<JasperManifestResponse> {
        // onSuccessReturn chains a new promise from the successful CAPI response. Only its code
        // and message carry over into JasperManifestResponse.
        return capiRepository.verifyManifest(manifestUrl, accessToken).onSuccessReturn { response: CapiManifestResponse ->
            Promise.resolve(
                JasperManifestResponse(
                    response.code,
                    response.message
                )
            )
        }
    }

    override fun getManifestWebVTT(
        manifestWebVTTUrl: String,
        accessToken: String?
    ): Promise<String> {
        // The access token may be null, and it is handed to the repository as is.
        return  capiRepository.getManifestWebVTT(manifestWebVTTUrl, accessToken)
    }

    /**
     * The same request fields and order as getManifestUrl, but the emitted URL may be null.
     */
    override fun getBaseManifestUrl(request: ManifestDataAdapter.GetBaseManifestUrlRequest): Publisher<String?> {
        return capiRepository.getBaseManifestUrl(
            request.contentId,
            request.contentPackageId,
            request.destination,
            request.encryptedLocation,
            request.accessToken,
            request.manifestExtension,
            request.scottyFilter,
            request.supportedHDRFormat,
            request.extraParams,
            request.forOfflineDownload
        ).map { it }
    }
}
