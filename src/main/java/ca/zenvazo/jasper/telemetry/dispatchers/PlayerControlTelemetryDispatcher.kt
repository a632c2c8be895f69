/*
 * Maps each player control event type to a telemetry event whose debug message includes the enum
 * constant's name, with one output per input and no stored state.
 */
package ca.zenvazo.jasper.telemetry.dispatchers

import ca.zenvazo.jasper.telemetry.models.JasperPlayerControlTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlayerControlTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperPlayerControlTelemetryEventType
import ca.zenvazo.jasper.telemetry.models.JasperTelemetryEvent

import com.mirego.trikot.streams.reactive.map

import org.reactivestreams.Publisher

object PlayerControlTelemetryDispatcher {
    fun playerControlEvents(
        playerControlTelemetryEventType: Publisher<JasperPlayerControlTelemetryEventType>
    ): Publisher<JasperTelemetryEvent> {
        // The cast widens each element to JasperTelemetryEvent so the result matches the declared
        // base-type publisher.
        return playerControlTelemetryEventType.map { playerControlEvent ->
            JasperPlayerControlTelemetryEvent(
                type = playerControlEvent,
                properties = JasperPlayerControlTelemetryEventProperties(
                    debugMessage = "Player control ${playerControlEvent.name} did occur"
                )
            ) as JasperTelemetryEvent
        }
    }
}
