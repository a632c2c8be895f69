/*
 * Turns an untyped telemetry value into a player-control event with a plain cast.
 */
package ca.zenvazo.jasper.telemetry.listeners

import ca.zenvazo.jasper.telemetry.models.JasperPlayerControlTelemetryEvent

/**
 * Casts telemetry events to [JasperPlayerControlTelemetryEvent]s.
 */
public object PlayerControlEventCast : Function1<Any?, JasperPlayerControlTelemetryEvent> {
    /**
     * The cast throws for null or any other type; PlayerControlEventFilter accepts exactly the
     * values that succeed here.
     */
    override fun invoke(it: Any?): JasperPlayerControlTelemetryEvent = it as JasperPlayerControlTelemetryEvent
}
