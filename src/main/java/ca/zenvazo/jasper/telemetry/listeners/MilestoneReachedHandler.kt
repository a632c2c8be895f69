/*
 * Receives milestone stream values and hands the reporting work to the UI thread by wrapping each
 * value in a MilestoneReachedAction. The handler keeps the event properties and the listener, so
 * the same pair is reused for every emitted value.
 */
package ca.zenvazo.jasper.telemetry.listeners

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.telemetry.models.JasperMilestoneTelemetryEventProperties
import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import kotlin.time.Duration

internal class MilestoneReachedHandler(
    private val properties: JasperMilestoneTelemetryEventProperties,
    private val listener: MParticleAnalyticsTelemetryListener
) : (Triple<Duration, Boolean, JasperLanguage>) -> Unit {
    /**
     * The Boolean in the middle of the triple is never read. Only the timestamp and the language
     * are passed on.
     */
    override fun invoke(input: Triple<Duration, Boolean, JasperLanguage>) {
        val currentTimestamp: Duration = input.first
        val playbackLanguage: JasperLanguage = input.third

        // A new UI-thread queue is built on each call. The action captures the values now, so it
        // reports this timestamp even if it runs later.
        UIThreadDispatchQueue().dispatch(
            MilestoneReachedAction(
                properties = properties,
                listener = listener,
                currentTimestamp = currentTimestamp,
                playbackLanguage = playbackLanguage
            )
        )
    }
}
