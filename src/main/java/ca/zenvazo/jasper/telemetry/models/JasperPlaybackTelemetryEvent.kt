/*
 * Couples a playback event type with properties whose session info is required.
 */
package ca.zenvazo.jasper.telemetry.models

data class JasperPlaybackTelemetryEvent(
    override val type: JasperPlaybackTelemetryEventType,
    override val properties: JasperPlaybackTelemetryEventProperties
) : JasperTelemetryEvent
