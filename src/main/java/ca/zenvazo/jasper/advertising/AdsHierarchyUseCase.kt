package ca.zenvazo.jasper.advertising

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingAdUnitHierarchyConfiguration
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.models.JasperContentMetadata

/**
 * Use case that provides the ad hierarchy parameters that conforms to the buildup platform.
 */
interface AdsHierarchyUseCase {
    /**
     * Function that returns the ad hierarchy parameters that conforms to the buildup platform
     *
     * @return [AdsHierarchyParameters]
     */
    fun getParameters(
        uiLanguage: JasperLanguage,
        platformInformation: JasperPlatformInformation,
        hierarchyConfiguration: JasperBrandAdvertisingAdUnitHierarchyConfiguration,
        contentMetadata: JasperContentMetadata,
        isSSAI: Boolean
    ): AdsHierarchyParameters
}
