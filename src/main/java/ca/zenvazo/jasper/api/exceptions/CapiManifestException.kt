package ca.zenvazo.jasper.api.exceptions

import ca.zenvazo.jasper.api.capi.models.CapiManifestResponse
import com.mirego.trikot.http.HttpResponseException

/**
 * The request a refused manifest was for.
 */
data class ManifestRequestData(
    val contentId: String,
    val contentPackageId: String,
    val encryptedLocation: String? = null
)

/**
 * A manifest request refused by CAPI, with the refusal [manifestResponse] it sent.
 */
class CapiManifestException(
    val manifestResponse: CapiManifestResponse,
    val manifestRequestData: ManifestRequestData,
    override val cause: HttpResponseException
) : Exception(manifestResponse.message, cause) {
    /**
     * The same response as [manifestResponse].
     */
    val capiManifestResponse: CapiManifestResponse get() = manifestResponse
}
