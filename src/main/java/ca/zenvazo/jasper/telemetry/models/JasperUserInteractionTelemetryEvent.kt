/*
 * One viewer interaction as a telemetry event, typed by its kind.
 */
package ca.zenvazo.jasper.telemetry.models

data class JasperUserInteractionTelemetryEvent(
    override val type: JasperUserInteractionType,
    override val properties: JasperUserInteractionTelemetryEventProperties
) : JasperTelemetryEvent
