/*
 * Lists milestone event types; MILESTONE_REACHED is the only one.
 */
package ca.zenvazo.jasper.telemetry.models

enum class JasperMilestoneTelemetryEventType: JasperTelemetryEventType {
    MILESTONE_REACHED
}
