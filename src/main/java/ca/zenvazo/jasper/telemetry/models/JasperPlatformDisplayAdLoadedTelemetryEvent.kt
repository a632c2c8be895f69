/*
 * Pairs a display ad event type with properties that carry only a debug message.
 */
package ca.zenvazo.jasper.telemetry.models

data class JasperPlatformDisplayAdLoadedTelemetryEvent(
    override val type: JasperPlatformDisplayAdTelemetryEventType,
    override val properties: JasperPlatformDisplayAdLoadedTelemetryEventProperties
) : JasperTelemetryEvent
