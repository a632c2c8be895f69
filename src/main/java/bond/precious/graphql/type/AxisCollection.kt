/*
 * Declares AxisCollection as an object type implementing AceContent, AceWebContent, AxisObject,
 * ElementCollectionItem and Node.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AxisCollection {
  companion object {
    val type: ObjectType = ObjectType.Builder("AxisCollection")
        .interfaces(listOf(AceContent.type,AceWebContent.type,AxisObject.type,ElementCollectionItem.type,Node.type))
        .build()
  }
}
