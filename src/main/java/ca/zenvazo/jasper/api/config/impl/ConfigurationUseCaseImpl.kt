/*
 * Loads the configuration for one fixed brand and environment and merges it with an override. If
 * the validator rejects the merged result, the unavailable configuration is used in its place. Two
 * paths share this merge-and-validate step: a shared stream that emits on each repository data
 * update, and a promise that resolves once per call.
 */
package ca.zenvazo.jasper.api.config.impl

import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.api.config.JasperBrandConfigurationEnvironment
import ca.zenvazo.jasper.api.config.JasperBrandConfigurationRepository
import ca.zenvazo.jasper.api.config.JasperConfigurationUseCase
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.validation.JasperBrandConfigurationValidator
import ca.zenvazo.jasper.api.config.validation.impl.BrandConfigurationValidatorImpl
import ca.zenvazo.jasper.utils.toPromise
import com.mirego.trikot.datasources.extensions.filterIsData
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.streams.reactive.shared
import org.reactivestreams.Publisher

internal class ConfigurationUseCaseImpl(
    private val brandConfigurationRepository: JasperBrandConfigurationRepository,
    override val configurationOverride: JasperBrandConfiguration = JasperBrandConfiguration.default,
    private val brand: JasperBrand,
    private val brandConfigurationEnvironment: JasperBrandConfigurationEnvironment,
    private val configurationValidator: JasperBrandConfigurationValidator = BrandConfigurationValidatorImpl()
) : JasperConfigurationUseCase {

    /**
     * Unwraps data values from the repository stream; other states produce no emission.
     */
    private val brandConfiguration: Publisher<JasperBrandConfiguration> =
        brandConfigurationRepository.configuration(brand, brandConfigurationEnvironment)
            .filterIsData()
            .map { it.value }

    /**
     * shared() lets subscribers reuse one upstream, so the merge and validation run per emission
     * rather than per subscriber.
     */
    override val configuration: Publisher<JasperBrandConfiguration> =
        brandConfiguration.map { configuration ->
            configuration.mergeValidateAndSanitize()
        }.shared()

    /**
     * Builds a separate repository pipeline instead of reusing the shared stream and resolves with
     * the merged, validated value.
     */
    fun fetchConfiguration(): Promise<JasperBrandConfiguration> =
        brandConfigurationRepository.configuration(brand, brandConfigurationEnvironment)
            .filterIsData()
            .map { it.value }
            .toPromise()
            .onSuccessReturn { configuration ->
                Promise.resolve(
                    configuration.mergeValidateAndSanitize()
                )
            }


    /**
     * Validation runs on the merged result, so it judges the override's effect rather than the raw
     * repository value.
     */
    private fun JasperBrandConfiguration.mergeValidateAndSanitize():JasperBrandConfiguration {
        val mergedConfiguration: JasperBrandConfiguration =
            this.mergeWith(configurationOverride)

        return if (configurationValidator.isValid(mergedConfiguration)) {
            mergedConfiguration
        } else {
            // A rejected configuration is not raised as an error; callers receive the unavailable
            // configuration as a normal value.
            JasperBrandConfiguration.unavailable
        }
    }

}
