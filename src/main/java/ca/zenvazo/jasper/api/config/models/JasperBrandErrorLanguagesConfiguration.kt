package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * An error text in each language; either may be missing.
 */
@Serializable
data class JasperBrandErrorLanguagesConfiguration(
    val en: String? = null,
    val fr: String? = null
)
