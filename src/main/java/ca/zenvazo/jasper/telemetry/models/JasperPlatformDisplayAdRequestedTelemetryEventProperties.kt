/*
 * Adds a requested flag beside the debug message that every telemetry properties object carries.
 */
package ca.zenvazo.jasper.telemetry.models

data class JasperPlatformDisplayAdRequestedTelemetryEventProperties(
    override val debugMessage: String,
    val isRequested: Boolean
) : JasperTelemetryEventProperties
