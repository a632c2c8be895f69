package ca.zenvazo.jasper.player.models

/**
 * A RECOVERABLE error leaves playback as it is; a CRITICAL one stops it.
 */
enum class JasperPlatformPlayerErrorSeverity {
    RECOVERABLE,
    CRITICAL
}
