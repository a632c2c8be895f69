/*
 * Pairs its own event type enum with matching properties to form a telemetry event.
 */
package ca.zenvazo.jasper.telemetry.models

data class JasperMoatTelemetryEvent(override val type: JasperMoatTelemetryEventType, override val properties: JasperMoatTelemetryEventProperties) : JasperTelemetryEvent
