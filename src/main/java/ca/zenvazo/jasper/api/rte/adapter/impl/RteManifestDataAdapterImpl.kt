/*
 * Implements ManifestDataAdapter for the Rte back end. Its four calls verify a manifest URL with
 * an access token, fetch WebVTT text with a token that may be null, and resolve base and full
 * manifest URLs as publishers, the base one possibly null.
 */
package ca.zenvazo.jasper.api.rte.adapter.impl

import ca.zenvazo.jasper.api.adapter.ManifestDataAdapter
import ca.zenvazo.jasper.api.model.JasperManifestResponse
import ca.zenvazo.jasper.api.rte.repository.RteRepository
import com.mirego.trikot.streams.reactive.promise.Promise
import org.reactivestreams.Publisher

internal class RteManifestDataAdapterImpl(
    rteRepository: RteRepository,
) : ManifestDataAdapter {
    override fun verifyManifest(
        manifestUrl: String,
        accessToken: String,
    ): Promise<JasperManifestResponse> {
        TODO("Not yet implemented")
    }

    override fun getManifestWebVTT(
        manifestWebVTTUrl: String,
        accessToken: String?,
    ): Promise<String> {
        TODO("Not yet implemented")
    }

    override fun getBaseManifestUrl(request: ManifestDataAdapter.GetBaseManifestUrlRequest): Publisher<String?> {
        TODO("Not yet implemented")
    }

    override fun getManifestUrl(request: ManifestDataAdapter.GetManifestUrlRequest): Publisher<String> {
        TODO("Not yet implemented")
    }
}
