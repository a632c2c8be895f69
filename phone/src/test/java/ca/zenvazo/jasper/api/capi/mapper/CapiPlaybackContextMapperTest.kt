/*
 * Decodes CAPI JSON and maps each item through CapiPlaybackContextMapper, whose only input here is
 * whether the viewer is signed in. Each item is paired with a second value that is always null in
 * these tests. The checks cover the lock state, and whether identity, ratings, owner and derived
 * flags reach the context.
 */
package ca.zenvazo.jasper.api.capi.mapper

import ca.zenvazo.jasper.api.capi.models.CapiContentItem
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import com.mirego.trikot.http.HttpConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** A CAPI content response, decoded as the repository decodes it, in the playback context the cast and player adapters hand on. */
class CapiPlaybackContextMapperTest {

    /**
     * Only decodes; the mapper gets the raw CapiContentItem, not a mapped JasperContentItem.
     */
    private fun item(json: String): CapiContentItem = HttpConfiguration.json.decodeFromString(CapiContentItem.serializer(), json)

    /**
     * Sign-in is required here, and the VideoAdRule value is one the player does not recognise.
     */
    private val lockedEpisode = item(
        """{"Id":"c1","Name":"Pilot","Type":"Episode","AgvotCode":"14+","QfrCode":"13+",
           "Authentication":{"Required":true},"Owner":{"Name":"Net"},"AdRights":{"VideoAdRule":"nope"}}"""
    )

    @Test
    fun contentNeedingSignInIsLockedOnlyForAViewerNotSignedIn() {
        // mapNotNull takes a pair, and the same item is mapped once for a signed-out viewer and
        // once for a signed-in one.
        val signedOut = CapiPlaybackContextMapper(isAuthenticated = false).mapNotNull(lockedEpisode to null)
        val signedIn = CapiPlaybackContextMapper(isAuthenticated = true).mapNotNull(lockedEpisode to null)

        // Required authentication plus a signed-out viewer is the only combination that gives
        // true.
        assertEquals(true, signedOut.isLocked)
        assertEquals(false, signedIn.isLocked)
        // An item with no Authentication block is not locked, even for a signed-out viewer.
        assertEquals(false, CapiPlaybackContextMapper(isAuthenticated = false).mapNotNull(item("""{"Id":"c2"}""") to null).isLocked)
    }

    @Test
    fun identityRatingsAndOwnerReachThePlaybackContext() {
        val context = CapiPlaybackContextMapper(isAuthenticated = true).mapNotNull(lockedEpisode to null)

        assertEquals("c1", context.id)
        assertEquals("Pilot", context.name)
        // The CAPI type "Episode" maps to the context's EPISODE.
        assertEquals(JasperPlaybackContext.ContentType.EPISODE, context.type)
        assertEquals("14+", context.agvotCode)
        assertEquals("13+", context.qfrCode)
        assertEquals("Net", context.ownerName)
        // An episode counts as VOD, and with no Season object it has no seasons.
        assertTrue(context.isVOD)
        assertFalse(context.containsSeasons)
        // An ad rule the player does not know gives none.
        assertNull(context.adRule)
        // Neither the item nor the pair carries a content package, so the context holds none.
        assertNull(context.contentPackage)
    }
}
