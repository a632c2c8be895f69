/*
 * Publishes the end-skip interaction telemetry event on the player when a forward skip finishes,
 * matching the backward skip.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.telemetry.models.JasperPlayerControlTelemetryEventType

class JasperKorePlayerSkipForwardEnd(
    private val player: JasperKorePlayer
) : () -> Unit {
    override fun invoke() {
        this.player.telemetryPlayerControlEventPublisher.value =
            JasperPlayerControlTelemetryEventType.END_SKIP_INTERACTION
    }
}
