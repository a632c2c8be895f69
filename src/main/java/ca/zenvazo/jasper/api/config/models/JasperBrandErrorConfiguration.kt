package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any key may be missing.
 */
@Serializable
data class JasperBrandErrorConfiguration(
    val internalCode: String? = null,
    val allowUserRetry: Boolean? = null,
    val languages: JasperBrandErrorLanguagesConfiguration? = null
)
