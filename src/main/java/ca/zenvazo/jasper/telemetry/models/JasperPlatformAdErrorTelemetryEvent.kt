/*
 * Pairs ad error properties with the type enum that non-critical ad events share.
 */
package ca.zenvazo.jasper.telemetry.models

data class JasperPlatformAdErrorTelemetryEvent(override val type: JasperPlatformAdTelemetryEventType, override val properties: JasperPlatformAdErrorTelemetryEventProperties): JasperTelemetryEvent
