/*
 * Exposes the version name of the running app.
 */
package ca.zenvazo.jasper.player

interface JasperPlatformConfigurationUseCase {
    val versionName: String
}
