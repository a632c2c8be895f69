/*
 * Pairs a general ad event type with its properties to form one telemetry event.
 */
package ca.zenvazo.jasper.telemetry.models

data class JasperPlatformAdTelemetryEvent(
    override val type: JasperPlatformAdTelemetryEventType,
    override val properties: JasperPlatformAdTelemetryEventProperties
) : JasperTelemetryEvent
