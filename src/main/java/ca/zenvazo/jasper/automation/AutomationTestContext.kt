/*
 * Holds the state for one automation test: the player, the log level, an optional auth token, the
 * navigation controller, the telemetry events gathered during the run and a CancellableManager.
 */
package ca.zenvazo.jasper.automation

import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.models.JasperAuthToken
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.telemetry.models.JasperTelemetryEvent
import com.mirego.trikot.foundation.concurrent.atomic
import com.mirego.trikot.streams.cancellable.CancellableManager

data class AutomationTestContext(val player: JasperKorePlayer,
                                 val logLevelBeforeTest: JasperLogger.LogLevel,
                                 val tokenBeforeTest: JasperAuthToken? = null,
                                 val navigationDelegate: JasperAutomationController) {

    /**
     * Each add builds a new list and assigns it, so a list that was read earlier never changes.
     */
    var telemetryEvents by atomic(emptyList<JasperTelemetryEvent>())
    /**
     * Declared in the class body, so neither this nor telemetryEvents takes part in equals,
     * hashCode or copy; a copy gets a new manager and an empty list.
     */
    val cancellableManager = CancellableManager()

    fun addTelemetryEvent(event: JasperTelemetryEvent) {
        telemetryEvents = telemetryEvents.toMutableList().apply {
            add(event)
        }
    }
}
