/*
 * Placeholder whose versionName throws one stored NotImplementedError on every read.
 */
package ca.zenvazo.jasper

class NoJasperPlatformConfiguration : JasperPlatformConfiguration {
    private val notImplementedError = NotImplementedError("A PlatformConfiguration must be set")
    override val versionName: String
        get() = throw notImplementedError
}
