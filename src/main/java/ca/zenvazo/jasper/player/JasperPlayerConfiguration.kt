/*
 * Serializable player settings where only destinationCode and brand must be given; language,
 * environment and data source default to EN, PRODUCTION and CAPI.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.api.config.models.JasperApiDataSource
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.api.config.JasperBrandConfigurationEnvironment

import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, properties that have defaults may be absent when decoding and then
 * take those defaults.
 */
@Serializable
data class JasperPlayerConfiguration(
    val destinationCode: String,
    val brand: JasperBrand,
    val playbackLanguage: JasperLanguage = JasperLanguage.EN,
    val brandConfigurationEnvironment: JasperBrandConfigurationEnvironment = JasperBrandConfigurationEnvironment.PRODUCTION,
    /** Where the content metadata is read from. */
    val apiDataSource: JasperApiDataSource = JasperApiDataSource.CAPI
)
