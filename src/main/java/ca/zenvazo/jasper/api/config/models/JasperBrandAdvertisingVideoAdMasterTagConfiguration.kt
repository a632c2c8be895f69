package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * Jasper brand advertising video ad master tag resource data model.
 *
 * @property cmsId The CMS ID
 * @property size The video ad size
 * @property companionSizes The companion ad sizes
 * @property isOnAdManagerSchema `true` if the ad manager schema is used, and `false` otherwise
 * @property adOutputFormat The output format
 * @property hasDelayedImpressions `true` if ad impressions are delayed, and `false` otherwise
 */
@Serializable
public data class JasperBrandAdvertisingVideoAdMasterTagConfiguration(
    val cmsId: String? = null,
    val size: String? = null,
    val companionSizes: String? = null,
    val isOnAdManagerSchema: Boolean? = null,
    val adOutputFormat: String? = null,
    val hasDelayedImpressions: Boolean? = null,
    val whyThisAd: Boolean? = null,
    val deviceType: String? = null,
    val deviceId: String? = null,
    val limitAdTracking: Boolean? = null,
    val url: String? = null,
    val descriptionUrl: String? = null
)
