/*
 * Feeds a hand-built response map through the generated IapInfoQuery response adapter using a
 * MapJsonReader. It checks that the tab item following a null entry in tabItems is still read.
 */
package evdanix.cms.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.MapJsonReader
import com.apollographql.apollo3.api.obj
import evdanix.cms.graphql.adapter.IapInfoQuery_ResponseAdapter
import org.junit.Assert.assertEquals
import org.junit.Test

class IapInfoResponseTest {

    @Test
    fun thePackageTabsPastANullEntryAreKept() {
        val response = mapOf(
            "IAPElement" to mapOf(
                "id" to "iap1",
                "packagesTab" to mapOf("id" to "tabs", "tabItems" to listOf(null, mapOf("id" to "t1", "title" to "Monthly")))
            )
        )

        // No custom scalar adapters are registered; the parsed iAPElement must be present.
        val element = IapInfoQuery_ResponseAdapter.Data.obj().fromJson(MapJsonReader(response), CustomScalarAdapters.Empty).iAPElement!!

        // Only one title is left: the null entry is not in the resulting list.
        assertEquals(listOf("Monthly"), element.packagesTab!!.tabItems!!.map { it.title })
    }
}
