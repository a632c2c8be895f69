/*
 * Exposes a reactive-streams Publisher of JasperTelemetryEvent for consumers to subscribe to.
 */
package ca.zenvazo.jasper.telemetry

import ca.zenvazo.jasper.telemetry.models.JasperTelemetryEvent

import org.reactivestreams.Publisher

internal interface TelemetryEventPublisher {
    val telemetryEventPublisher: Publisher<JasperTelemetryEvent>
}
