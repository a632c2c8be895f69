package ca.zenvazo.jasper.player.models

import kotlinx.serialization.Serializable

/**
 * The player features the receiver turns on for a cast request.
 */
@Serializable
data class JasperCastFeatures(
    val isUpNextEnabled: Boolean,
    val isSurroundSoundEnabled: Boolean,
    val videoQuality: String,
    val skipBreaks: JasperCastConfigSkipBreaks,
)
