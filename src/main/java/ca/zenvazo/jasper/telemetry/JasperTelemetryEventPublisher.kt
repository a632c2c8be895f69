package ca.zenvazo.jasper.telemetry

import ca.zenvazo.jasper.telemetry.models.JasperTelemetryEvent

import org.reactivestreams.Publisher

/**
 * A source of the player's telemetry events (the player itself), which analytics listeners subscribe to.
 */
interface JasperTelemetryEventPublisher {
    val telemetryEventPublisher: Publisher<JasperTelemetryEvent>
}
