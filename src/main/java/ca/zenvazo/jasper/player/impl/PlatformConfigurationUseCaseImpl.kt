/*
 * Exposes the configuration's version name, read once at construction, so this use case keeps that
 * value even if the configuration changes later.
 */
package ca.zenvazo.jasper.player.impl

import ca.zenvazo.jasper.JasperPlatformConfiguration
import ca.zenvazo.jasper.player.JasperPlatformConfigurationUseCase

internal class PlatformConfigurationUseCaseImpl(
    platformConfiguration: JasperPlatformConfiguration,
) : JasperPlatformConfigurationUseCase {
    override val versionName: String = platformConfiguration.versionName
}
