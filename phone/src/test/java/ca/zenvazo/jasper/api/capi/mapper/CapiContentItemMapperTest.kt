/*
 * Decodes raw CAPI JSON with the shared HttpConfiguration.json and runs it through
 * CapiContentItemMapper.mapNotNull, then checks the derived fields. One episode case and one
 * stream case cover type mapping, parsing of the episode string, name trimming, image selection
 * and URL suffixing.
 */
package ca.zenvazo.jasper.api.capi.mapper

import ca.zenvazo.jasper.api.capi.models.CapiContentItem
import ca.zenvazo.jasper.api.capi.models.JasperContentItem
import com.mirego.trikot.http.HttpConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** A CAPI content response, decoded as the repository decodes it, in the form the player reads. */
class CapiContentItemMapperTest {

    /**
     * The JSON carries an extra "Unknown" key, so decoding with these shared settings must ignore
     * keys it does not know rather than fail.
     */
    private fun contentItem(json: String): JasperContentItem =
        CapiContentItemMapper.mapNotNull(HttpConfiguration.json.decodeFromString(CapiContentItem.serializer(), json))

    @Test
    fun seriesEpisodeKeepsItsSeasonAndEpisode() {
        // The episode comes as the string "3", the media name has surrounding spaces, and a logo
        // image precedes the thumbnail.
        val item = contentItem(
            """{"Id":"c1","Name":"Pilot","Type":"Episode","Episode":"3","Unknown":1,
               "Media":{"Id":"m1","Name":" Show ","Type":"series"},
               "Season":{"Id":"s2","Name":"Season 2","Number":2},
               "Images":[{"Type":"logo","Url":"l.png","Width":1,"Height":1},{"Type":"thumbnail","Url":"t.jpg","Width":1,"Height":1}],
               "ContentPackages":[{"Id":"p1","Duration":1500.0,"ScheduleStartDateTime":"2026-01-01T00:00:00Z"}]}"""
        )
        assertEquals(JasperContentItem.Type.EPISODE, item.contentType)
        // A media type of "series" makes the media a series and not linear.
        assertTrue(item.media!!.isSeries)
        assertFalse(item.media!!.isLinear)
        // " Show " comes back trimmed.
        assertEquals("Show", item.media!!.name)
        assertEquals(2, item.season!!.number)
        assertEquals(3, item.episode)
        assertTrue(item.containsSeasons)
        assertTrue(item.isVOD)
        // The image is picked by its "thumbnail" type, skipping the logo listed first, and size
        // and aspect query parameters are appended to its URL.
        assertEquals("t.jpg?size=1920&maintain_aspect=1", item.thumbnailImageUrl)
        // The JSON duration of 1500.0 arrives as the Float 1500f.
        assertEquals(1500f, item.contentPackages!!.single().durationInSeconds)
        // The schedule start is passed through as the same string, not reformatted.
        assertEquals("2026-01-01T00:00:00Z", item.contentPackages!!.single().scheduleStartDateTime)
    }

    @Test
    fun streamWithoutMediaTypeIsLinearLive() {
        // A media object with no Type, and an episode value that is not a number.
        val item = contentItem("""{"Id":"c2","Type":"Stream","Episode":"x","Media":{"Id":"m2"}}""")
        assertTrue(item.isLive)
        // A media with no Type counts as linear.
        assertTrue(item.media!!.isLinear)
        // A non-numeric episode maps to null rather than failing the mapping.
        assertNull(item.episode)
        // With no Season object, containsSeasons is false.
        assertFalse(item.containsSeasons)
    }
}
