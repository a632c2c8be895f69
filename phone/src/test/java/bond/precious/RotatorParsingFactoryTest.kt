/*
 * Feeds getSimpleContentRow a hand-built BrandRotatorQuery.Data and inspects the brand icon items
 * it returns. link builds a MobileLinkFragment whose internal target is set only when a collection
 * is given. brandRotator wraps any items, nulls included, into one page whose count is the number
 * of items passed.
 */
package bond.precious

import bond.precious.model.content.MobileSimpleBrandIconRowItem
import bond.raace.model.LinkType
import bond.raace.model.MobileButtonStyle
import bond.raace.model.MobileSimpleAxisCollection
import evdanix.cms.graphql.BrandRotatorQuery
import evdanix.cms.graphql.fragment.LinkCollection
import evdanix.cms.graphql.fragment.MobileLinkFragment
import evdanix.cms.graphql.type.ElementStyle
import evdanix.cms.graphql.type.LinkButtonStyle
import evdanix.cms.graphql.type.LinkRenderStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import evdanix.cms.graphql.type.LinkType as CmsLinkType

/**
 * A brand rotator's response becomes a row of brand icons: each link keeps where it leads (a URL, or
 * a collection of the app), with the link's style and type falling back when the CMS sends one the
 * app doesn't know.
 */
class RotatorParsingFactoryTest {

    private fun link(id: String, buttonStyle: LinkButtonStyle?, linkType: CmsLinkType?, url: String?,
                     collection: LinkCollection?) = MobileLinkFragment(
        id = id, linkLabel = "Label $id", longLinkLabel = "Long label $id", buttonStyle = buttonStyle,
        title = "Brand $id", image = MobileLinkFragment.Image("https://img.test/$id.png"), bannerImages = null,
        url = url, renderAs = LinkRenderStyle.LINK, linkType = linkType,
        internalContentApps = collection?.let { MobileLinkFragment.InternalContentApps("AxisCollection", null, null, null, it) },
    )

    private fun brandRotator(vararg items: BrandRotatorQuery.Item?) = BrandRotatorQuery.Data(
        BrandRotatorQuery.Rotator("rotator/brands", "Brands",
            BrandRotatorQuery.Collection(BrandRotatorQuery.Page(items.size, items.toList())),
            BrandRotatorQuery.Config(false)),
    )

    @Test
    fun brandRotatorGivesOneIconPerLinkLeadingWhereTheLinkDoes() {
        val toCollection = link("brands/drama", LinkButtonStyle.UNKNOWN__, CmsLinkType.UNKNOWN__, null,
            LinkCollection("collections/drama", 42, "Drama", null, LinkCollection.GridConfig(ElementStyle.COLLECTIONS), null))
        val external = link("brands/site", LinkButtonStyle.PRIMARY, CmsLinkType.EXTERNAL, "https://brand.test", null)

        // Of the four items, only the two Link items with a fragment become icons; the null item
        // and the Promo item with no fragment are dropped, and the rest keep their order.
        val row = getSimpleContentRow(null, brandRotator(
            BrandRotatorQuery.Item("Link", toCollection), null, BrandRotatorQuery.Item("Promo", null),
            BrandRotatorQuery.Item("Link", external)))

        assertEquals(2, row.content.size)
        val first = (row.content[0] as MobileSimpleBrandIconRowItem).mobileLink
        assertEquals("Brand brands/drama", first.title)
        assertEquals("https://img.test/brands/drama.png", first.imageLink)
        // UNKNOWN__ is the generated enums' value for one the app doesn't know; here the button
        // style falls back to SECONDARY and the link type to INTERNAL.
        assertEquals(MobileButtonStyle.SECONDARY, first.buttonStyle)
        assertEquals(LinkType.INTERNAL, first.linkType)
        val target = first.internalContent!!
        assertEquals("mobile-simple-axis-collection", target.type)
        // The collection id collections/drama is split at the slash: namespace collections, alias
        // drama.
        assertEquals("collections", target.alias!!.namespace)
        assertEquals("drama", target.alias!!.alias)
        assertEquals("Drama", target.title)
        assertEquals(MobileSimpleAxisCollection.MediaType.COLLECTION.toString(), target.collectionType)

        val second = (row.content[1] as MobileSimpleBrandIconRowItem).mobileLink
        assertEquals(MobileButtonStyle.PRIMARY, second.buttonStyle)
        assertEquals(LinkType.EXTERNAL, second.linkType)
        assertEquals("https://brand.test", second.url)
        assertNull(second.internalContent)
    }
}
