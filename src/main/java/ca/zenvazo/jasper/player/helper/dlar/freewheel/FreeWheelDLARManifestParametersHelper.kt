/*
 * Declares one operation that turns a brand, a destination, content metadata, an optional DLAR
 * configuration, platform details and player identifiers into DLAR manifest query parameters, or
 * into no parameters at all.
 */
package ca.zenvazo.jasper.player.helper.dlar.freewheel

import ca.zenvazo.jasper.analytics.JasperHostApplicationAnalyticsInformation
import ca.zenvazo.jasper.api.capi.models.dlar.DLARManifestQueryParameters
import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.api.config.JasperBrandConfigurationEnvironment
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingVideoAdDLARConfiguration
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperPlayerViewSize

/**
 * Acts as a helper capable of getting the [DLARManifestQueryParameters] for FreeWheel DLAR given a brand, destination,
 * [JasperContentMetadata], [JasperBrandAdvertisingVideoAdDLARConfiguration] and [JasperPlatformInformation].
 */
internal interface FreeWheelDLARManifestParametersHelper {

    /**
     * The result is nullable, so callers must handle the case where no parameters are produced.
     * The configuration, host analytics information, view size and publisher identifier may each
     * be null, and an implementation has to cope with any of them missing.
     */
    fun getParameters(
        brand: JasperBrand,
        destination: String,
        contentMetadata: JasperContentMetadata,
        dlarConfiguration: JasperBrandAdvertisingVideoAdDLARConfiguration?,
        platformInformation: JasperPlatformInformation,
        playerId: String,
        randomUUID: String,
        brandConfigurationEnvironment: JasperBrandConfigurationEnvironment,
        hostApplicationAnalyticsInformation: JasperHostApplicationAnalyticsInformation?,
        playerViewSize: JasperPlayerViewSize?,
        publisherProvidedIdentifier: String?,
    ): DLARManifestQueryParameters?
}
