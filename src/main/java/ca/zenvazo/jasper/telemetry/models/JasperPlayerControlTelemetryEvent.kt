/*
 * Couples a player-control interaction type with properties that hold only a debug message.
 */
package ca.zenvazo.jasper.telemetry.models

data class JasperPlayerControlTelemetryEvent(
    override val type: JasperPlayerControlTelemetryEventType,
    override val properties: JasperPlayerControlTelemetryEventProperties
) : JasperTelemetryEvent
