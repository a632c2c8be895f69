/*
 * Checks that ParsingHelper.getCollectionData takes a rotator row's current page from its page
 * argument: passing 2 gives pagination.currentPage 2.
 */
package bond.precious

import evdanix.cms.graphql.RotatorQuery
import evdanix.cms.graphql.fragment.CollectionPageFragment
import org.junit.Assert.assertEquals
import org.junit.Test

class ParsingHelperTest {

    @Test
    fun aCollectionPageKnowsWhichPageItIs() {
        val page = CollectionPageFragment(40, true, true, 4, 10, emptyList())
        val rotator = RotatorQuery.Rotator("rotator/home-new", "New This Week", null,
            RotatorQuery.Collection(RotatorQuery.Page("AxisCollectionPage", page)), null, null)

        val row = ParsingHelper.getCollectionData(rotator, 2)

        assertEquals(2, row.pagination.currentPage)
    }
}
