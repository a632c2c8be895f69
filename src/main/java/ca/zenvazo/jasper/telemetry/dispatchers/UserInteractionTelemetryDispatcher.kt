/*
 * Maps the viewer's interactions to telemetry. Null values are dropped, and each remaining
 * interaction gives one event of the same type, with its context and a debug message built from
 * the type's name.
 */
package ca.zenvazo.jasper.telemetry.dispatchers

import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import ca.zenvazo.jasper.telemetry.models.JasperTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionTelemetryEventProperties

import com.mirego.trikot.streams.reactive.filterNotNull
import com.mirego.trikot.streams.reactive.map

import org.reactivestreams.Publisher

/**
 * Stateless. The cast in the map is needed because Publisher, a Java interface, is invariant in
 * Kotlin, so a Publisher of the subtype would not match the declared return type.
 */
object UserInteractionTelemetryDispatcher {
    /**
     * One telemetry event per interaction the viewer makes, carrying the interaction's context.
     */
    fun userInteractionEvents(userInteraction: Publisher<JasperUserInteraction?>): Publisher<JasperTelemetryEvent> =
        userInteraction.filterNotNull().map { interaction ->
            JasperUserInteractionTelemetryEvent(
                type = interaction.type,
                properties = JasperUserInteractionTelemetryEventProperties(
                    debugMessage = "User interaction ${interaction.type.name} did occur",
                    context = interaction.context
                )
            ) as JasperTelemetryEvent
        }
}
