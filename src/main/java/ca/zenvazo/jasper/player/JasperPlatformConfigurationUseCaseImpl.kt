package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.JasperPlatformConfiguration

/**
 * Copies the version name once at construction, so later changes to the configuration are not
 * seen.
 */
class JasperPlatformConfigurationUseCaseImpl(platformConfiguration: JasperPlatformConfiguration) :
    JasperPlatformConfigurationUseCase {
    override val versionName: String = platformConfiguration.versionName
}
