package ca.zenvazo.jasper.player

/**
 * The browser a web platform runs in; UNSET off the web.
 */
enum class JasperPlatformWebBrowser {
    SAFARI,
    UNSET
}
