/*
 * Lists the two lifecycle types: the player's creation and its destruction.
 */
package ca.zenvazo.jasper.telemetry.models

enum class JasperPlayerLifecycleTelemetryEventType : JasperTelemetryEventType {
    CREATED,
    DESTROYED
}
