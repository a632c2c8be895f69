package ca.zenvazo.jasper.telemetry.models

/**
 * Events the platform player reports about itself: a non-critical error and its recovery.
 */
enum class JasperPlatformTelemetryEventType : JasperTelemetryEventType {
    NON_CRITICAL_FAIRPLAY_ERROR,
    NON_CRITICAL_FAIRPLAY_ERROR_RESOLVED
}
