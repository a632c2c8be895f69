package ca.zenvazo.jasper.telemetry.listeners

import ca.zenvazo.jasper.telemetry.models.JasperMilestoneTelemetryEvent

/**
 * Filters telemetry events.
 * Only [JasperMilestoneTelemetryEvent]s are kept.
 */
public object MilestoneEventFilter : Function1<Any?, Boolean> {
    /**
     * A null input fails the is check, so null events are dropped.
     */
    override fun invoke(it: Any?): Boolean = it is JasperMilestoneTelemetryEvent
}
