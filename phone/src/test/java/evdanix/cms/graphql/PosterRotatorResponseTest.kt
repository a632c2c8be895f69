/*
 * Feeds hand-built response maps through the generated rotator response adapters using
 * MapJsonReader. The poster rotator test checks that items keep their __typename in order and that
 * only the AxisMedia item gets the poster fragment. It also reads the config through
 * rotatorConfigFragment. The episodic test checks that a null item is dropped while the item after
 * it is kept, with a null config.
 */
package evdanix.cms.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.MapJsonReader
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.adapter.EpisodicRotatorQuery_ResponseAdapter
import evdanix.cms.graphql.adapter.PosterRotatorQuery_ResponseAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PosterRotatorResponseTest {

    @Test
    fun rotatorItemsGetThePosterFragmentOnlyForMedia() {
        // An AxisMedia item carrying every field the poster fragment reads, with one badge, one
        // image and one resource code.
        val media = mapOf(
            "__typename" to "AxisMedia", "id" to "m1", "title" to "Show", "axisId" to 42, "agvotCode" to "PG",
            "badges" to listOf(mapOf("title" to "New", "label" to "NEW")), "images" to listOf(mapOf("url" to "https://img/1")),
            "resourceCodes" to listOf("basic")
        )
        // An item with only a __typename that the poster fragment does not match.
        val collection = mapOf("__typename" to "AxisCollection")
        val response = mapOf(
            "rotator" to mapOf(
                "id" to "r1", "title" to "Popular", "brandedRow" to false, "adUnit" to null,
                "collection" to mapOf("page" to mapOf("totalItemCount" to 2, "items" to listOf(media, collection))),
                "config" to mapOf(
                    "__typename" to "RotatorConfig", "displayTotalItemCount" to true, "displayTitle" to true,
                    "hideMediaTitle" to false, "disableBadges" to false
                )
            )
        )

        val rotator = PosterRotatorQuery_ResponseAdapter.Data.obj().fromJson(MapJsonReader(response), CustomScalarAdapters.Empty).rotator!!

        assertEquals("Popular", rotator.title)
        val items = rotator.collection!!.page!!.items!!
        // Both items are kept, in the order they were given.
        assertEquals(listOf("AxisMedia", "AxisCollection"), items.map { it.__typename })
        val poster = items[0].basicMediaPosterFragment!!
        assertEquals(42, poster.axisId)
        assertEquals("https://img/1", poster.images!!.single()!!.url)
        // The AxisCollection item has no poster fragment.
        assertNull(items[1].basicMediaPosterFragment)
        assertEquals(true, rotator.config!!.rotatorConfigFragment.displayTotalItemCount)
    }

    @Test
    fun anEpisodicRotatorKeepsItsItemsPastANullEntry() {
        // The config is null and the first item is null, with totalItemCount still 2.
        val response = mapOf(
            "rotator" to mapOf(
                "id" to "r2", "title" to "Episodes", "config" to null,
                "collection" to mapOf("page" to mapOf("totalItemCount" to 2, "items" to listOf(null, mapOf("__typename" to "AxisCollection"))))
            )
        )

        val rotator = EpisodicRotatorQuery_ResponseAdapter.Data.obj().fromJson(MapJsonReader(response), CustomScalarAdapters.Empty).rotator!!

        // Only the AxisCollection item is left after the null entry.
        assertEquals(listOf("AxisCollection"), rotator.collection!!.page!!.items!!.map { it.__typename })
    }
}
