package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * Social networks offered by the share action; every field is optional.
 */
@Serializable
data class JasperBrandPlayerShareSocialMediaConfiguration(
    val linkedInEnabled: Boolean? = null,
    val facebookEnabled: Boolean? = null,
    val twitterEnabled: Boolean? = null
) {
    companion object {
        val DEFAULT = JasperBrandPlayerShareSocialMediaConfiguration()
    }
}

/**
 * Values set in [other] win; unset (null) ones fall back to this configuration.
 */
fun JasperBrandPlayerShareSocialMediaConfiguration?.mergeWith(other: JasperBrandPlayerShareSocialMediaConfiguration): JasperBrandPlayerShareSocialMediaConfiguration =
    this?.let {
        JasperBrandPlayerShareSocialMediaConfiguration(
            linkedInEnabled = other.linkedInEnabled ?: it.linkedInEnabled,
            facebookEnabled = other.facebookEnabled ?: it.facebookEnabled,
            twitterEnabled = other.twitterEnabled ?: it.twitterEnabled
        )
    } ?: other
