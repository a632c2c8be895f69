package ca.zenvazo.jasper.telemetry.models

import ca.zenvazo.jasper.telemetry.dispatchers.JasperAdSegment as AdSegment
import kotlin.time.Duration

/**
 * Private constructor, so callers outside this class cannot construct instances directly: they use
 * [started] or [completed], which set the debug message.
 */
data class JasperAdSegmentTelemetryEventProperties private constructor(
    override val debugMessage: String,
    val adSegment: AdSegment,
    val playheadPosition: Duration,
) : JasperTelemetryEventProperties {
    companion object {
        fun started(adSegment: AdSegment, playheadPosition: Duration) =
            JasperAdSegmentTelemetryEventProperties("Ad segment started", adSegment, playheadPosition)

        fun completed(adSegment: AdSegment, playheadPosition: Duration) =
            JasperAdSegmentTelemetryEventProperties("Ad segment completed", adSegment, playheadPosition)
    }
}
