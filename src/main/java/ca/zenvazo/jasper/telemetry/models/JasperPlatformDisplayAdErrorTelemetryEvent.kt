/*
 * Pairs any display ad event type with error properties that hold an optional code and message.
 */
package ca.zenvazo.jasper.telemetry.models

data class JasperPlatformDisplayAdErrorTelemetryEvent(
    override val type: JasperPlatformDisplayAdTelemetryEventType,
    override val properties: JasperPlatformDisplayAdErrorTelemetryEventProperties
) : JasperTelemetryEvent
