/*
 * Every event exposes a type; properties is Any, and implementations narrow it to their own
 * properties class.
 */
package ca.zenvazo.jasper.telemetry.models

interface JasperTelemetryEvent {
    val type: JasperTelemetryEventType
    val properties: Any
}
