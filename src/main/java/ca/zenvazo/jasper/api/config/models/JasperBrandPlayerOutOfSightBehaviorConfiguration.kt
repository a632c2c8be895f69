package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * What the player does when scrolled out of sight; every field is optional.
 */
@Serializable
data class JasperBrandPlayerOutOfSightBehaviorConfiguration(
    val type: String? = null,
    val tolerancePercentage: Int? = null
) {
    companion object {
        val DEFAULT = JasperBrandPlayerOutOfSightBehaviorConfiguration()
    }
}

/**
 * Values set in [other] win; unset (null) ones fall back to this configuration.
 */
fun JasperBrandPlayerOutOfSightBehaviorConfiguration?.mergeWith(other: JasperBrandPlayerOutOfSightBehaviorConfiguration): JasperBrandPlayerOutOfSightBehaviorConfiguration =
    this?.let {
        JasperBrandPlayerOutOfSightBehaviorConfiguration(
            type = other.type ?: it.type,
            tolerancePercentage = other.tolerancePercentage ?: it.tolerancePercentage
        )
    } ?: other
