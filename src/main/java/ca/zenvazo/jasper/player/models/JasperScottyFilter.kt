/*
 * Rendition filters, each with one code for the bond endpoint and one for the playback endpoint.
 */
package ca.zenvazo.jasper.player.models

/**
 * Bond codes are distinct, but playback codes are shared: BEST, ULTIMATE, XBEST and XULTIMATE all
 * use "ff".
 */
enum class JasperScottyFilter(val bondEndpointValue: String, val playbackEndpointValue: String, private val description: String) {
    DATASAVER("11", "fd", "Renditions under 640 Kbps"),
    GOOD("12", "fe", "Renditions under 1856 Kbps"),
    BEST("13", "ff", "Renditions under 3500 Kbps"),
    ULTIMATE("14", "ff", "All available renditions"),
    XDATASAVER("21", "fd", "Renditions under 1856 Kbps + Dolby 5.1 audio"),
    XGOOD("22", "fe", "Renditions under 1856 Kbps + Dolby 5.1 audio"),
    XBEST("23", "ff", "Renditions under 3500 Kbps + Dolby 5.1 audio"),
    XULTIMATE("24", "ff", "All available renditions + Dolby 5.1 audio");
}
