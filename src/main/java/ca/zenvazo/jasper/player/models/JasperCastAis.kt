package ca.zenvazo.jasper.player.models

import kotlinx.serialization.Serializable

/**
 * The AIS part of a cast request; no sender fills it yet.
 */
@Serializable
class JasperCastAis(
    val aisIdentity: String,
    val aisAuthz: String
)
