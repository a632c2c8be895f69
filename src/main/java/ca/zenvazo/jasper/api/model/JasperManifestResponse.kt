/*
 * Holds an optional code and message, each null when not supplied.
 */
package ca.zenvazo.jasper.api.model

data class JasperManifestResponse(
    val code: String? = null,
    val message: String? = null,
)
