/*
 * Pairs non-critical ad properties with the same type enum that error events use.
 */
package ca.zenvazo.jasper.telemetry.models

data class JasperPlatformAdNonCriticalTelemetryEvent(override val type: JasperPlatformAdTelemetryEventType, override val properties: JasperPlatformAdNonCriticalTelemetryEventProperties): JasperTelemetryEvent
