/*
 * Two ad-segment event kinds, marking when a segment starts and completes.
 */
package ca.zenvazo.jasper.telemetry.models

enum class JasperAdSegmentTelemetryEventType : JasperTelemetryEventType {
    AD_SEGMENT_STARTED,
    AD_SEGMENT_COMPLETED,
}
