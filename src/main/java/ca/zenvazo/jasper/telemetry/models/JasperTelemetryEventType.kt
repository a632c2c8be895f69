/*
 * Marker interface with no members that groups telemetry event type values.
 */
package ca.zenvazo.jasper.telemetry.models

interface JasperTelemetryEventType
