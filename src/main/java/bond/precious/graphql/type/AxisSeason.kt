/*
 * Describes the AxisSeason object type as implementing AceContent, AxisObject,
 * ElementCollectionItem and Node, taken from their companion descriptors.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AxisSeason {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "AxisSeason").interfaces(
      listOf(
        AceContent.type,
        AxisObject.type,
        ElementCollectionItem.type,
        Node.type
      )
    ).build()
  }
}
