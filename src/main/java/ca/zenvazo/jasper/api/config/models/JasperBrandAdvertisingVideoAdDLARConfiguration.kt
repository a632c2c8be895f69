/*
 * Holds optional ad settings for live and on-demand video as a serializable data class whose
 * fields all default to null, so partial JSON decodes without error. An extension on a nullable
 * base layers an override config on top of it, field by field.
 */
package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The persistentUserID field is read and written under the JSON key "persistentUserId", and keys
 * missing from the input stay null.
 */
@Serializable
data class JasperBrandAdvertisingVideoAdDLARConfiguration(
    val enabledForLive: Boolean? = null,
    val enabledForVOD: Boolean? = null,
    val playerProfile: String? = null,
    val csid: String? = null,
    val csidBrand: String? = null,
    val csidDestination: String? = null,
    @SerialName("persistentUserId")
    val persistentUserID: String? = null,
    val limitAdTrackingEnabled: Boolean? = null,
    val appTrackingAuthorizationStatus: Int? = null,
    val continuousPlayEnabled: Boolean? = null,
    val deviceId: String? = null
)

/**
 * merges two configs such that any non-null properties in the provided config override the properties on this config
 */
fun JasperBrandAdvertisingVideoAdDLARConfiguration?.mergeWith(other: JasperBrandAdvertisingVideoAdDLARConfiguration): JasperBrandAdvertisingVideoAdDLARConfiguration? {
    /**
     * A null base yields other unchanged.
     */
    if (this == null) return other
    /**
     * Arguments are positional in constructor order, so a new field needs a line here too. Only
     * null falls through: base csid "a" with other csid null gives "a", but other enabledForLive
     * false beats base true.
     */
    return JasperBrandAdvertisingVideoAdDLARConfiguration(
        other.enabledForLive ?: enabledForLive,
        other.enabledForVOD ?: enabledForVOD,
        other.playerProfile ?: playerProfile,
        other.csid ?: csid,
        other.csidBrand ?: csidBrand,
        other.csidDestination ?: csidDestination,
        other.persistentUserID ?: persistentUserID,
        other.limitAdTrackingEnabled ?: limitAdTrackingEnabled,
        other.appTrackingAuthorizationStatus ?: appTrackingAuthorizationStatus,
        other.continuousPlayEnabled ?: continuousPlayEnabled,
        other.deviceId ?: deviceId
    )
}
