package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * Ad zone targeting; every field is optional.
 */
@Serializable
data class JasperAdZoneConfiguration(
    val enabled: Boolean? = null,
    val adCategories: String? = null
) {
    companion object {
        val DEFAULT = JasperAdZoneConfiguration()
    }
}
