package ca.zenvazo.jasper.player.models

import kotlinx.serialization.Serializable

/**
 * The signed-in viewer's tokens and device, so the receiver can play protected content.
 */
@Serializable
data class JasperCastUserManagement(
    val accessToken: String,
    val refreshToken: String,
    val deviceId: String,
)
