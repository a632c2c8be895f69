package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * Skip intro / recap buttons; every field is optional.
 */
@Serializable
data class JasperBrandSkipBreaksConfiguration(
    val skipIntroEnabled: Boolean? = null,
    val skipRecapEnabled: Boolean? = null,
    val skipCreditsEnabled: Boolean? = null,
    val dismissAfterInSeconds: Int? = null
) {
    companion object {
        val DEFAULT = JasperBrandSkipBreaksConfiguration()
    }
}

/**
 * Values set in [other] win; unset (null) ones fall back to this configuration.
 */
fun JasperBrandSkipBreaksConfiguration?.mergeWith(other: JasperBrandSkipBreaksConfiguration): JasperBrandSkipBreaksConfiguration =
    this?.let {
        JasperBrandSkipBreaksConfiguration(
            skipIntroEnabled = other.skipIntroEnabled ?: it.skipIntroEnabled,
            skipRecapEnabled = other.skipRecapEnabled ?: it.skipRecapEnabled,
            skipCreditsEnabled = other.skipCreditsEnabled ?: it.skipCreditsEnabled,
            dismissAfterInSeconds = other.dismissAfterInSeconds ?: it.dismissAfterInSeconds
        )
    } ?: other
