/*
 * Carries only the debug message required by the shared properties interface.
 */
package ca.zenvazo.jasper.telemetry.models

data class JasperPlayerControlTelemetryEventProperties(
    override val debugMessage: String,
): JasperTelemetryEventProperties
