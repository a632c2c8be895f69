package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either key may be missing.
 */
@Serializable
data class JasperBrandErrorConfiguration(
    val internalCode: String? = null,
    val languages: JasperBrandErrorLanguagesConfiguration? = null
)
