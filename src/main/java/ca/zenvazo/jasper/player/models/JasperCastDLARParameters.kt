package ca.zenvazo.jasper.player.models

import kotlinx.serialization.Serializable

/**
 * Data class for CAST missing DLAR Parameters
 */
@Serializable
data class JasperCastDLARParameters(
    val publisherProvidedIdentifier: String? = null,
    val deviceId: String? = null,
    val appTrackingAuthorizationStatus: Int? = null,
    val limitAdTracking: Boolean? = null,
    val persistentUserId: String? = null
)
