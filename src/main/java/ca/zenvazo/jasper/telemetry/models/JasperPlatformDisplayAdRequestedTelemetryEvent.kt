/*
 * Pairs a display ad event type with properties that record whether an ad was requested.
 */
package ca.zenvazo.jasper.telemetry.models

data class JasperPlatformDisplayAdRequestedTelemetryEvent(
    override val type: JasperPlatformDisplayAdTelemetryEventType,
    override val properties: JasperPlatformDisplayAdRequestedTelemetryEventProperties
) : JasperTelemetryEvent
