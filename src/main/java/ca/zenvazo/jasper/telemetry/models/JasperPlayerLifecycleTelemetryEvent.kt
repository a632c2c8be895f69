/*
 * Couples a lifecycle event type with properties that hold only a debug message.
 */
package ca.zenvazo.jasper.telemetry.models

data class JasperPlayerLifecycleTelemetryEvent(
    override val type: JasperPlayerLifecycleTelemetryEventType,
    override val properties: JasperPlayerLifecycleTelemetryEventProperties
) : JasperTelemetryEvent
