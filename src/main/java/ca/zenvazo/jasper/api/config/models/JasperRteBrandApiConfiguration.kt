/*
 * Holds a brand's optional RTE base URL, resolves it against a fixed default, and layers an
 * override configuration on top of a base one.
 */
package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

@Serializable
data class JasperRteBrandApiConfiguration(
    val baseUrl: String? = null,
) {
    companion object {
        const val RTE_BASE_URL_DEFAULT: String = "unconfiguredBaseUrl"
    }
}

/**
 * The configured base URL, or RTE_BASE_URL_DEFAULT when none is set.
 */
fun JasperRteBrandApiConfiguration?.getRteBaseUrlOrDefault(): String =
    this?.baseUrl ?: JasperRteBrandApiConfiguration.RTE_BASE_URL_DEFAULT

/**
 * other's URL wins when it is non-null; a null receiver returns other unchanged.
 */
fun JasperRteBrandApiConfiguration?.mergeWith(other: JasperRteBrandApiConfiguration): JasperRteBrandApiConfiguration {
    if (this == null) return other

    return JasperRteBrandApiConfiguration(
        baseUrl = other.baseUrl ?: this.baseUrl
    )
}
