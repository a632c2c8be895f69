/*
 * Requires every event properties class to supply a debug message string.
 */
package ca.zenvazo.jasper.telemetry.models

interface JasperTelemetryEventProperties {
    val debugMessage: String
}
