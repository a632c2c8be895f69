package ca.zenvazo.jasper.player

/**
 * UNSET is a value of its own, so this type is never null.
 */
internal enum class JasperPlatformWebMobileOS {
    ANDROID,
    IOS,
    UNSET
}
