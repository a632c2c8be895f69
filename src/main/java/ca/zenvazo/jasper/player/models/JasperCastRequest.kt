/*
 * Holds all parameters of a cast request as one immutable value that kotlinx.serialization can
 * encode and decode.
 */
package ca.zenvazo.jasper.player.models

import ca.zenvazo.jasper.api.capi.models.JasperLocation
import kotlinx.serialization.Serializable

/**
 * The five nullable properties default to null, so input may omit them when decoding; every other
 * property must be present or decoding fails.
 */
@Serializable
data class JasperCastRequest(
    val contentId: String,
    val contentType: String,
    val configFileName: String,
    val senderPlayerVersion: String,
    val receiverPlayerVersion: String,
    val adsEnabled: Boolean,
    val senderType: JasperCastRequestSenderType,
    val destinationCode: String,
    val autoPlay: Boolean,
    val startTimeInMs: Long,
    val isLive: Boolean,
    val language: JasperCastLanguage,
    val features: JasperCastFeatures,
    val location: JasperLocation? = null,
    val ais: JasperCastAis? = null,
    val userManagement: JasperCastUserManagement? = null,
    val adUnit: JasperCastAdUnit,
    val dlarParameters: JasperCastDLARParameters? = null,
)
