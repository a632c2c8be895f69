package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode as null rather than false; persistentUserID
 * reads the JSON key "persistentUserId".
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
