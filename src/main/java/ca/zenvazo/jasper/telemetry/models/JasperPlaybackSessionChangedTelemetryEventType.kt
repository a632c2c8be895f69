/*
 * Lists the three type values a session-change event can report.
 */
package ca.zenvazo.jasper.telemetry.models

enum class JasperPlaybackSessionChangedTelemetryEventType : JasperTelemetryEventType {
    LOADING,
    ERROR,
    CHANGED
}
