package ca.zenvazo.jasper.player

/**
 * The TV system a web player runs on; UNSET elsewhere.
 */
enum class JasperPlatformWebTvOS {
    TIZEN,
    WEBOS,
    VIDAA,
    PS4,
    PS5,
    XBOX_ONE,
    UNSET
}
