/*
 * Holds only the debug message demanded by the shared properties interface.
 */
package ca.zenvazo.jasper.telemetry.models

data class JasperPlayerLifecycleTelemetryEventProperties(
    override val debugMessage: String,
): JasperTelemetryEventProperties
