/*
 * Lists its event types; AD_LOADED is the only one defined.
 */
package ca.zenvazo.jasper.telemetry.models

enum class JasperMoatTelemetryEventType: JasperTelemetryEventType {
    AD_LOADED
}
