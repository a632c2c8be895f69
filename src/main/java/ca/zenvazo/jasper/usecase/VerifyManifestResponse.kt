/*
 * Holds a manifest verification result as an optional code and message, with one shared success
 * value.
 */
package ca.zenvazo.jasper.usecase

data class VerifyManifestResponse(
    val code: String? = null,
    val message: String? = null
) {
    companion object {
        val SUCCESS = VerifyManifestResponse(code = "200", message = "Manifest was fetched successfully.")
    }
}
