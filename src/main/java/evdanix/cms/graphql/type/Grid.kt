/*
 * Describes the Grid object type, which implements five interfaces, so fragments on Element, Node
 * or the others can match a Grid.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Grid {
    companion object {
        val type: ObjectType = ObjectType.Builder("Grid").interfaces(listOf(AceContent.type,
                    AceWebContent.type,
                    CollectionContainer.type,
                    Element.type,
                    Node.type)).build()
    }
}
