package ca.zenvazo.jasper.telemetry.listeners

/**
 * The stream type reported with mParticle media sessions.
 */
enum class JasperMParticleStreamType {
    LIVE,
    ON_DEMAND,
}
