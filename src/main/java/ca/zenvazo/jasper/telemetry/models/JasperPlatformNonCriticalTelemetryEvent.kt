package ca.zenvazo.jasper.telemetry.models

/**
 * A non-critical platform player event: playback goes on.
 */
data class JasperPlatformNonCriticalTelemetryEvent(
    override val type: JasperPlatformTelemetryEventType,
    override val properties: JasperPlatformNonCriticalTelemetryEventProperties
) : JasperTelemetryEvent
