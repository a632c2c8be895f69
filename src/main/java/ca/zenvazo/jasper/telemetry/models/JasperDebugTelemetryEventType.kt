/*
 * Debug telemetry defines a single event kind, LOG.
 */
package ca.zenvazo.jasper.telemetry.models

enum class JasperDebugTelemetryEventType : JasperTelemetryEventType {
    LOG
}
