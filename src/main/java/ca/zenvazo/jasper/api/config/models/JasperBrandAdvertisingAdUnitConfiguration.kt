package ca.zenvazo.jasper.api.config.models

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How ad units are built: [type] is a [JasperAdUnitType] config value; [default] drives the flat builder and
 * [hierarchy] the hierarchical one.
 */
@Serializable
data class JasperBrandAdvertisingAdUnitConfiguration(
    val type: String? = null,
    val default: JasperBrandAdvertisingAdUnitDefaultConfiguration? = null,
    val hierarchy: JasperBrandAdvertisingAdUnitHierarchyConfiguration? = null
)

/**
 * Values set in [other] win; unset (null) ones fall back to this configuration.
 */
fun JasperBrandAdvertisingAdUnitConfiguration?.mergeWith(other: JasperBrandAdvertisingAdUnitConfiguration): JasperBrandAdvertisingAdUnitConfiguration =
    this?.let {
        JasperBrandAdvertisingAdUnitConfiguration(
            type = other.type ?: it.type,
            default = other.default ?: it.default,
            hierarchy = other.hierarchy ?: it.hierarchy
        )
    } ?: other

/**
 * Attributes of an ad unit: [product] per language, the hero brand, page type, revenue share, player type and extra
 * key values for the custom parameters.
 */
@Serializable
data class JasperBrandAdvertisingAdUnitAttributes(
    val product: Map<JasperLanguage, String>? = null,
    val heroBrand: String? = null,
    val pageType: String? = null,
    val revShare: String? = null,
    val playerType: String? = null,
    val additionalKeyValues: Map<String, String>? = null
)

/**
 * The flat ad unit: one unit per media type and device kind, the ad zone, target and attributes.
 */
@Serializable
data class JasperBrandAdvertisingAdUnitDefaultConfiguration(
    val adUnitForVOD: String? = null,
    val adUnitForLive: String? = null,
    val adUnitTabletForVOD: String? = null,
    val adUnitTabletForLive: String? = null,
    val adUnitPhoneForVOD: String? = null,
    val adUnitPhoneForLive: String? = null,
    val adZone: JasperAdZoneConfiguration? = null,
    val adTarget: String? = null,
    val attributes: JasperBrandAdvertisingAdUnitAttributes? = null
)

/**
 * The hierarchical ad unit: its root [iu], how many levels the path has ([hierarchyLevel], 1 to 4), target and
 * attributes.
 */
@Serializable
data class JasperBrandAdvertisingAdUnitHierarchyConfiguration(
    val iu: String? = null,
    val hierarchyLevel: Int? = null,
    val adTarget: String? = null,
    val handleNullAdRightsAsNoAds: Boolean? = null,
    val attributes: JasperBrandAdvertisingAdUnitAttributes? = null
)
