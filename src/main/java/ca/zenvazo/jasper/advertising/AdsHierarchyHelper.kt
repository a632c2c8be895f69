/*
 * Works out a content item's ad rule and whether ads should be requested, optionally treating
 * missing ad rights as no ads per brand configuration.
 */
package ca.zenvazo.jasper.advertising

import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingAdUnitHierarchyConfiguration
import ca.zenvazo.jasper.player.models.JasperContentMetadata

internal fun getAdRule(
    contentMetadata: JasperContentMetadata,
    hierarchyConfiguration: JasperBrandAdvertisingAdUnitHierarchyConfiguration
): String? {
    // A null flag counts as false, so the content's own rule is returned unchanged.
    val handleNullAdRightsAsNoAds = hierarchyConfiguration.handleNullAdRightsAsNoAds ?: false

    val adRule =
        if (handleNullAdRightsAsNoAds && contentMetadata.adRule.isNullOrEmpty()) {
            JasperAdRule.NO_ADS.type
        } else {
            contentMetadata.adRule
        }

    return adRule
}

internal fun shouldRequestAds(
    contentMetadata: JasperContentMetadata,
    hierarchyConfiguration: JasperBrandAdvertisingAdUnitHierarchyConfiguration
): Boolean {
    val adRule = getAdRule(contentMetadata, hierarchyConfiguration)

    // A null or empty rule with the flag off is not NO_ADS, so ads are still requested.
    return adRule != JasperAdRule.NO_ADS.type
}
