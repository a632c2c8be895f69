/*
 * Parses a trick-play WebVTT whose last timestamp has no image line. Only the first cue comes
 * back, with its seconds 0 to 5 and its image path joined to the base URL.
 */
package ca.zenvazo.jasper.webvtt

import org.junit.Assert.assertEquals
import org.junit.Test

class TrickPlayWebVttParserImplTest {
    @Test
    fun aTimestampOnTheLastLineWithNoImageAddsNoCue() {
        val cues = TrickPlayWebVttParserImpl().parse(
            "WEBVTT\n\n00:00:00.000 --> 00:00:05.000\nthumbs/1.jpg\n\n00:00:05.000 --> 00:00:10.000",
            "https://cdn.example.com/"
        )
        assertEquals(listOf(JasperTrickPlayCue(0, 5, "https://cdn.example.com/thumbs/1.jpg")), cues)
    }
}
