/*
 * Picks a streaming format and its MIME type from a file URL's extension, using a regex in the
 * companion, and falls back to HLS_FAIR_PLAY when nothing matches.
 */
package ca.zenvazo.jasper.player

enum class JasperManifestType(val extension: String, val mimeType: String) {
    HLS_FAIR_PLAY("am3u8", "application/x-mpegurl"),
    DASH_PLAY_READY("pmpd", "application/dash+xml"),
    WEB_VTT("vtt", "text/vtt"),
    DASH_WIDEVINE("mpd", "application/dash+xml");

    companion object {
        internal fun fromFileUrl(fileUrl: String): JasperManifestType {
            val regex = "([/.\\w-]+)([.][\\w]+)([?][\\w./=]+)?".toRegex()
            val matches = regex.find(fileUrl)
            // For "/a/b.MPD?t=1", group 2 is ".MPD", which becomes "MPD" and matches DASH_WIDEVINE
            // regardless of case.
            return matches?.groupValues?.get(2)?.replace(".", "")?.let { ext ->
                values().firstOrNull { it.extension.lowercase() == ext.lowercase() }
            } ?: HLS_FAIR_PLAY
        }
    }
}
