package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * Server-side ad insertion; every field is optional.
 */
@Serializable
data class JasperBrandVideoAdSSAIConfiguration(
    val enabled: Boolean? = null,
    val useClientSideReporting: Boolean? = null
) {
    companion object {
        val DEFAULT = JasperBrandVideoAdSSAIConfiguration()
    }
}

/**
 * Values set in [other] win; unset (null) ones fall back to this configuration.
 */
fun JasperBrandVideoAdSSAIConfiguration?.mergeWith(other: JasperBrandVideoAdSSAIConfiguration): JasperBrandVideoAdSSAIConfiguration =
    this?.let {
        JasperBrandVideoAdSSAIConfiguration(
            enabled = other.enabled ?: it.enabled,
            useClientSideReporting = other.useClientSideReporting ?: it.useClientSideReporting
        )
    } ?: other
