package ca.zenvazo.jasper.player.userinteraction

import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType

/**
 * One viewer interaction: its [type] and the values that describe it, keyed by
 * UserInteractionContextKeys.
 */
data class JasperUserInteraction(
    val type: JasperUserInteractionType,
    val context: Map<String, String> = emptyMap()
)
