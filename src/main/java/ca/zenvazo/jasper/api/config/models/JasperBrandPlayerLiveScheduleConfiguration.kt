package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * Live schedule settings; every field is optional.
 */
@Serializable
data class JasperBrandPlayerLiveScheduleConfiguration(
    val useMetadata: Boolean? = null,
    val titleLabel: String? = null,
    val descriptionLabel: String? = null,
) {
    companion object {
        val DEFAULT = JasperBrandPlayerLiveScheduleConfiguration()
    }
}

/**
 * Values set in [other] win; unset (null) ones fall back to this configuration.
 */
fun JasperBrandPlayerLiveScheduleConfiguration?.mergeWith(other: JasperBrandPlayerLiveScheduleConfiguration): JasperBrandPlayerLiveScheduleConfiguration =
    this?.let {
        JasperBrandPlayerLiveScheduleConfiguration(
            useMetadata = other.useMetadata ?: it.useMetadata,
            titleLabel = other.titleLabel ?: it.titleLabel,
            descriptionLabel = other.descriptionLabel ?: it.descriptionLabel,
        )
    } ?: other
