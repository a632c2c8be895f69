/*
 * Milestone telemetry event: a milestone event type paired with milestone properties.
 */
package ca.zenvazo.jasper.telemetry.models

data class JasperMilestoneTelemetryEvent(
    override val type: JasperMilestoneTelemetryEventType,
    override val properties: JasperMilestoneTelemetryEventProperties,
) : JasperTelemetryEvent
