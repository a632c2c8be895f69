package ca.zenvazo.jasper.telemetry.listeners

import ca.zenvazo.jasper.telemetry.models.JasperPlayerControlTelemetryEvent

/**
 * Filters telemetry events.
 * Only [JasperPlayerControlTelemetryEvent]s are kept.
 */
public object PlayerControlEventFilter : Function1<Any?, Boolean> {
    /**
     * A null input fails the is check, so null events are dropped.
     */
    override fun invoke(it: Any?): Boolean = it is JasperPlayerControlTelemetryEvent
}
