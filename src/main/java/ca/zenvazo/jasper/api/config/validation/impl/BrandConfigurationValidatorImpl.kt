/*
 * Validates the URL fields of a brand's API configuration and logs one error for each field that
 * is set but does not parse as an absolute URL. isValid passes each field check through validate,
 * which does the logging on failure, and then combines the results. An absent API configuration
 * passes.
 */
package ca.zenvazo.jasper.api.config.validation.impl

import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.capiConfigurationOrLegacy
import ca.zenvazo.jasper.api.config.validation.JasperBrandConfigurationValidator
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger

class BrandConfigurationValidatorImpl(
    private val jasperLogger: JasperLogger = JasperLogger.getInstance(),
) : JasperBrandConfigurationValidator {

    override fun isValid(configuration: JasperBrandConfiguration): Boolean = with(configuration.apiConfiguration) {
        // A null apiConfiguration leaves nothing to check, so the brand passes.
        if (this == null) {
            true
        } else {
            // Infix `and` evaluates both sides, so every check runs and logs even after an earlier
            // failure.
            var validation = true
            validation = validation and validate({
                this.capiConfigurationOrLegacy.baseUrl.isNullOrValidUrl()
            }, errorMessage = "capiBaseUrl should be a valid URL")
            validation = validation and validate({
                this.recoBaseUrl.isNullOrValidUrl()
            }, errorMessage = "recoBaseUrl should be a valid URL")
            validation = validation and validate({
                this.recoBookmarkIntervalUrl.isNullOrValidUrl()
            }, errorMessage = "recoBookmarkIntervalUrl should be a valid URL")
            validation = validation and validate({
                this.drmLicenceServerUrl.isNullOrValidUrl()
            }, errorMessage = "drmLicenceServerUrl should be a valid URL")
            validation
        }
    }

    /**
     * Runs predicate once and logs errorMessage under TAG only when it returns false.
     */
    private fun validate(predicate: () -> Boolean, errorMessage: String = ""): Boolean {
        return if (!predicate()) {
            jasperLogger.e(TAG, errorMessage)
            false
        } else {
            true
        }
    }

    companion object {
        const val TAG = "BrandConfigurationValidatorImpl"
    }
}
