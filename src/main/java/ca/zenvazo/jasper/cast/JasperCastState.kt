package ca.zenvazo.jasper.cast

/**
 * Where the cast session stands.
 */
enum class JasperCastState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    DISCONNECTING
}
