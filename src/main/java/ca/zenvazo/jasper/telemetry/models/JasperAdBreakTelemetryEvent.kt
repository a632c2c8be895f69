/*
 * Ad-break telemetry event: an advertising event type paired with ad-break properties.
 */
package ca.zenvazo.jasper.telemetry.models

data class JasperAdBreakTelemetryEvent(
    override val type: JasperAdvertisingTelemetryEventType,
    override val properties: JasperAdBreakTelemetryEventProperties,
) : JasperTelemetryEvent
