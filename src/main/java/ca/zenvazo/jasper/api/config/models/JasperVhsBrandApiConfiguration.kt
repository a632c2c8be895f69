/*
 * Serializable holder for an optional base URL, plus a named fallback string constant.
 */
package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

@Serializable
data class JasperVhsBrandApiConfiguration(
    val baseUrl: String? = null
) {
    companion object {
        const val VHS_BASE_URL_DEFAULT = "unconfiguredBaseUrl"
    }
}
