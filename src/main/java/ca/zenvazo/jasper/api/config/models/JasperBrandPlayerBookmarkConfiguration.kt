package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * Bookmarking of the playback position; every field is optional.
 */
@Serializable
data class JasperBrandPlayerBookmarkConfiguration(
    val enabled: Boolean? = null
) {
    companion object {
        val DEFAULT = JasperBrandPlayerBookmarkConfiguration()
    }
}

/**
 * Values set in [other] win; unset (null) ones fall back to this configuration.
 */
fun JasperBrandPlayerBookmarkConfiguration?.mergeWith(other: JasperBrandPlayerBookmarkConfiguration): JasperBrandPlayerBookmarkConfiguration =
    this?.let {
        JasperBrandPlayerBookmarkConfiguration(
            enabled = other.enabled ?: it.enabled
        )
    } ?: other
