/*
 * Advertising telemetry event: an advertising event type paired with advertising properties.
 */
package ca.zenvazo.jasper.telemetry.models

data class JasperAdvertisingTelemetryEvent(
    override val type: JasperAdvertisingTelemetryEventType,
    override val properties: JasperAdvertisingTelemetryEventProperties,
) : JasperTelemetryEvent
