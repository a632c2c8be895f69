package ca.zenvazo.jasper.webvtt

/**
 * Reads a trick play WebVTT manifest into its thumbnail cues.
 */
interface TrickPlayWebVttParser {
    /**
     * [baseUrl] is put before each cue's relative image path (null: the path alone).
     */
    fun parse(webVttFileContent: String, baseUrl: String?): List<JasperTrickPlayCue>
}
