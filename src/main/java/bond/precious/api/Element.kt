/*
 * Models CMS screen elements as a closed hierarchy. Every variant carries a nullable
 * totalCollections, an id and the GraphQL fragment it wraps, so a `when` over Element can cover
 * the watch history, link and rotator cases exhaustively.
 */
package bond.precious.api

import evdanix.cms.graphql.fragment.MobileLinkFragment
import evdanix.cms.graphql.fragment.RotatorInfoFragment
import evdanix.cms.graphql.fragment.WatchHistoryFragment
import evdanix.cms.graphql.type.ElementStyle

sealed class Element {
    abstract val totalCollections: Int?

    data class WatchHistoryElement(
        override val totalCollections: Int?,
        val id: String?,
        val watchHistoryFragment: WatchHistoryFragment?,
    ) : Element()

    data class LinkElement(
        override val totalCollections: Int?,
        val id: String?,
        val linkFragment: MobileLinkFragment?
    ) : Element()

    /**
     * Only rotators also carry a style, an axis collection id and a title next to their fragment.
     */
    data class RotatorElement(
        override val totalCollections: Int?,
        val id: String?,
        val rotatorInfoFragment: RotatorInfoFragment?,
        val style: ElementStyle?,
        val axisCollectionId: Int?,
        val title: String?,
    ) : Element()
}
