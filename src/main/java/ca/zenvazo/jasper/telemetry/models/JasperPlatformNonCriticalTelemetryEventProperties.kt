package ca.zenvazo.jasper.telemetry.models

/**
 * The player the non-critical event is about, when known, and what happened.
 */
data class JasperPlatformNonCriticalTelemetryEventProperties(
    override val debugMessage: String,
    val playerId: String? = null
) : JasperTelemetryEventProperties
