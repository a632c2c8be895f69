/*
 * Pairs a session-change event type with its properties, satisfying the shared telemetry event
 * contract.
 */
package ca.zenvazo.jasper.telemetry.models

data class JasperPlaybackSessionChangedTelemetryEvent(
    override val type: JasperPlaybackSessionChangedTelemetryEventType,
    override val properties: JasperPlaybackSessionChangedTelemetryEventProperties
) : JasperTelemetryEvent
