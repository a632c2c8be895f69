/*
 * Forwards each pulse tick to the listener's onPulse and keeps no state.
 */
package ca.zenvazo.jasper.telemetry.listeners

internal class MediaSessionPulseAction(
    private val listener: MParticleAnalyticsTelemetryListener
) : () -> Unit {
    override fun invoke() {
        listener.onPulse()
    }
}
