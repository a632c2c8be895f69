package ca.zenvazo.jasper.common.player

/**
 * Widevine security level forced on the DRM session; [securityLevel] is the value handed to the
 * media DRM's "securityLevel" property.
 */
enum class JasperDrmLevel(val securityLevel: String?) {
    L1("L1"),
    L3("L3")
}
