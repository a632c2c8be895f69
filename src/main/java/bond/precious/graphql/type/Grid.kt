/*
 * Describes the Grid object type as implementing five interfaces: AceContent, AceWebContent,
 * CollectionContainer, Element and Node.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Grid {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Grid").interfaces(
      listOf(
        AceContent.type,
        AceWebContent.type,
        CollectionContainer.type,
        Element.type,
        Node.type
      )
    ).build()
  }
}
