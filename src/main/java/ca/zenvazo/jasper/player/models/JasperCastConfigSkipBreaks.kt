package ca.zenvazo.jasper.player.models

import kotlinx.serialization.Serializable

/**
 * The breaks the receiver offers to skip ("intro", "recap").
 */
@Serializable
data class JasperCastConfigSkipBreaks(
    val skipBreaksFeatures: List<String>,
)
