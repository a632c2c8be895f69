package ca.zenvazo.jasper.telemetry.models

import ca.zenvazo.jasper.telemetry.dispatchers.JasperAdSegment as AdSegment
import kotlin.time.Duration

/**
 * Private constructor, so callers outside this class cannot construct instances directly.
 */
data class JasperAdSegmentTelemetryEventProperties private constructor(
    override val debugMessage: String,
    val adSegment: AdSegment,
    val playheadPosition: Duration,
) : JasperTelemetryEventProperties
