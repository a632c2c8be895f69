/*
 * Ad-segment telemetry event: a segment event type paired with segment properties.
 */
package ca.zenvazo.jasper.telemetry.models

data class JasperAdSegmentTelemetryEvent(
    override val type: JasperAdSegmentTelemetryEventType,
    override val properties: JasperAdSegmentTelemetryEventProperties,
) : JasperTelemetryEvent
