package ca.zenvazo.jasper.api.config.validation

import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration

/**
 * Tells whether a brand configuration can be played with.
 */
interface JasperBrandConfigurationValidator {
    fun isValid(configuration: JasperBrandConfiguration): Boolean
}
