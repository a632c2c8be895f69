/*
 * Holds optional replacement manifest and license URLs, with a switch that is off by default.
 */
package ca.zenvazo.jasper.player

data class JasperCustomContentOverride(
    val enabled: Boolean = false,
    val manifestURL: String? = null,
    val licenseServerURL: String? = null,
    val licenseCertificateURL: String? = null,
)
