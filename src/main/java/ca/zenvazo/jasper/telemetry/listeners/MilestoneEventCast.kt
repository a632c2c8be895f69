/*
 * Turns an untyped telemetry value into a milestone event with a plain cast.
 */
package ca.zenvazo.jasper.telemetry.listeners

import ca.zenvazo.jasper.telemetry.models.JasperMilestoneTelemetryEvent

/**
 * Casts telemetry events to [JasperMilestoneTelemetryEvent]s.
 */
public object MilestoneEventCast : Function1<Any?, JasperMilestoneTelemetryEvent> {
    /**
     * The cast throws for null or any other type, so values must pass MilestoneEventFilter first.
     */
    override fun invoke(it: Any?): JasperMilestoneTelemetryEvent = it as JasperMilestoneTelemetryEvent
}
