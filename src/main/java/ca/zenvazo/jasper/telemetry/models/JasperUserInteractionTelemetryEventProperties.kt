/*
 * User interaction event properties: a required debug message, plus string context that defaults
 * to empty.
 */
package ca.zenvazo.jasper.telemetry.models

data class JasperUserInteractionTelemetryEventProperties(
    override val debugMessage: String,
    val context: Map<String, String> = emptyMap()
) : JasperTelemetryEventProperties
