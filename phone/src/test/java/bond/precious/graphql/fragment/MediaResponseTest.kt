/*
 * Parses a cast map through the generated Apollo adapter for Media's Cast. It checks that a null
 * entry in castMembers keeps its place rather than being dropped or stopping the members after it:
 * the names come back as null, then Ada Lane.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.MapJsonReader
import com.apollographql.apollo3.api.obj
import org.junit.Assert.assertEquals
import org.junit.Test

class MediaResponseTest {

    @Test
    fun theCastPastANullMemberIsKept() {
        val cast = mapOf("role" to "Actor", "castMembers" to listOf(null, mapOf("fullName" to "Ada Lane")))

        val parsed = MediaImpl_ResponseAdapter.Cast.obj().fromJson(MapJsonReader(cast), CustomScalarAdapters.Empty)

        assertEquals(listOf(null, "Ada Lane"), parsed.castMembers.map { it?.fullName })
    }
}
