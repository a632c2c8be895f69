/*
 * Holds a set of video ad settings that kotlinx.serialization can encode and decode. Every field
 * is nullable and defaults to null, so a key missing from the input stays null. The equals and
 * hashCode methods are written by hand so that two instances whose duration arrays hold the same
 * numbers count as equal and hash alike, which keeps HashMap and HashSet behaviour consistent. Any
 * field added to the constructor must also be added to both methods, or equality will ignore it.
 */
package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

@Serializable
data class JasperBrandAdvertisingVideoAdIndexExchangeConfiguration(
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
    val descriptionUrl: String? = null,
    val adServerUrl: String? = null,
    val indexSiteId: String? = null,
    val indexOptimizedPodEnabled: Boolean? = null,
    val commonAttributes: JasperBrandAdvertisingVideoAdIndexExchangeCommonAttributes? = null,
    val commonAttributesOptimizedDurations: Array<Int>? = null,
    val implementation: String? = null,
    ) {

    /**
     * Overridden because the generated data-class equals compares the Array by reference. Every
     * field counts, and the Array is compared by content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null class and returns false, and the exact class must match.
        if (javaClass != other?.javaClass) return false

        // This cast cannot fail because the class check above has passed.
        other as JasperBrandAdvertisingVideoAdIndexExchangeConfiguration

        if (cmsId != other.cmsId) return false
        if (size != other.size) return false
        if (companionSizes != other.companionSizes) return false
        if (isOnAdManagerSchema != other.isOnAdManagerSchema) return false
        if (adOutputFormat != other.adOutputFormat) return false
        if (hasDelayedImpressions != other.hasDelayedImpressions) return false
        if (whyThisAd != other.whyThisAd) return false
        if (deviceType != other.deviceType) return false
        if (deviceId != other.deviceId) return false
        if (limitAdTracking != other.limitAdTracking) return false
        if (url != other.url) return false
        if (descriptionUrl != other.descriptionUrl) return false
        if (adServerUrl != other.adServerUrl) return false
        if (indexSiteId != other.indexSiteId) return false
        if (indexOptimizedPodEnabled != other.indexOptimizedPodEnabled) return false
        // Uses the nested type's own equals.
        if (commonAttributes != other.commonAttributes) return false
        // Arrays are compared by content
        if (commonAttributesOptimizedDurations != null) {
            // If only one side is null the two are unequal, and if both are null the else branch
            // passes. Two distinct arrays [15, 30] and [15, 30] are equal under contentEquals.
            if (other.commonAttributesOptimizedDurations == null) return false
            if (!commonAttributesOptimizedDurations.contentEquals(other.commonAttributesOptimizedDurations)) return false
        } else if (other.commonAttributesOptimizedDurations != null) return false
        if (implementation != other.implementation) return false

        return true
    }

    /**
     * Folds each field in constructor order as result = 31 * result + fieldHash, with null adding
     * 0, and lets Int overflow wrap. With only cmsId set, the result is cmsId.hashCode()
     * multiplied by 31 seventeen times.
     */
    override fun hashCode(): Int {
        var result = cmsId?.hashCode() ?: 0
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (companionSizes?.hashCode() ?: 0)
        result = 31 * result + (isOnAdManagerSchema?.hashCode() ?: 0)
        result = 31 * result + (adOutputFormat?.hashCode() ?: 0)
        result = 31 * result + (hasDelayedImpressions?.hashCode() ?: 0)
        result = 31 * result + (whyThisAd?.hashCode() ?: 0)
        result = 31 * result + (deviceType?.hashCode() ?: 0)
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + (limitAdTracking?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (descriptionUrl?.hashCode() ?: 0)
        result = 31 * result + (adServerUrl?.hashCode() ?: 0)
        result = 31 * result + (indexSiteId?.hashCode() ?: 0)
        result = 31 * result + (indexOptimizedPodEnabled?.hashCode() ?: 0)
        result = 31 * result + (commonAttributes?.hashCode() ?: 0)
        // Matches contentEquals in equals, so arrays with the same elements in the same order give
        // the same hash.
        result = 31 * result + (commonAttributesOptimizedDurations?.contentHashCode() ?: 0)
        result = 31 * result + (implementation?.hashCode() ?: 0)
        return result
    }
}
