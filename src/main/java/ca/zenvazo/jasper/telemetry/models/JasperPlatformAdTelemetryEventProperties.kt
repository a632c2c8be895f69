/*
 * Carries a debug message plus the raw ad event, which is typed only as Any.
 */
package ca.zenvazo.jasper.telemetry.models

data class JasperPlatformAdTelemetryEventProperties(
    override val debugMessage: String,
    val event: Any
) : JasperTelemetryEventProperties
