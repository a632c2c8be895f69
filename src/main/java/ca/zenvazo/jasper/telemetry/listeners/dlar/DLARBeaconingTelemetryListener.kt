/*
 * Extends TelemetryListener with an explicit stopMonitoring call for beaconing.
 */
package ca.zenvazo.jasper.telemetry.listeners.dlar

import ca.zenvazo.jasper.telemetry.listeners.TelemetryListener

interface DLARBeaconingTelemetryListener : TelemetryListener {
    fun stopMonitoring()
}
