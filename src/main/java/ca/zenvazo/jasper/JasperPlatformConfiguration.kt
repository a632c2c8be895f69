/*
 * Exposes the platform's version name; the none default throws until it is replaced.
 */
package ca.zenvazo.jasper

interface JasperPlatformConfiguration {
    companion object {
        val none: JasperPlatformConfiguration = NoJasperPlatformConfiguration()
    }

    val versionName: String
}
