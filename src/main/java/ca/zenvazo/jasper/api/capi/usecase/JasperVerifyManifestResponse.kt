/*
 * Holds the result of a manifest check; SUCCESS pairs code "200" with a fixed message.
 */
package ca.zenvazo.jasper.api.capi.usecase

data class JasperVerifyManifestResponse(val code: String? = null, val message: String? = null) {
    companion object {
        val SUCCESS = JasperVerifyManifestResponse("200", "Manifest was fetched successfully.")
    }
}
