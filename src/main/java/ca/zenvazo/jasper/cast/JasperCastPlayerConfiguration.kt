/*
 * Bundles a cast player's brand with its environment, configuration override, host analytics data
 * and content data source, all but the brand defaulted.
 */
package ca.zenvazo.jasper.cast

import ca.zenvazo.jasper.api.config.models.JasperApiDataSource
import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.api.config.JasperBrandConfigurationEnvironment
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.player.models.JasperCastRequestHostAnalyticsData

data class JasperCastPlayerConfiguration(
    val brand: JasperBrand,
    val brandConfigurationEnvironment: JasperBrandConfigurationEnvironment = JasperBrandConfigurationEnvironment.PRODUCTION,
    val configurationOverride: JasperBrandConfiguration = JasperBrandConfiguration.default,
    val hostAnalyticsData: JasperCastRequestHostAnalyticsData = JasperCastRequestHostAnalyticsData(),
    /** Where the cast receiver's content metadata is read from. */
    val apiDataSource: JasperApiDataSource = JasperApiDataSource.CAPI
) {
    /**
     * A null override falls back to JasperBrandConfiguration.default, matching the constructor
     * default, so passing null clears an override; copy keeps every other field unchanged.
     */
    fun copyWithNewConfigurationOverride(configurationOverride: JasperBrandConfiguration?) =
        copy(configurationOverride = configurationOverride ?: JasperBrandConfiguration.default)
}
