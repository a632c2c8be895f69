/*
 * Declares AxisContent as an object type implementing AceContent, AceWebContent, AxisObject,
 * ElementCollectionItem and Node.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AxisContent {
  companion object {
    val type: ObjectType = ObjectType.Builder("AxisContent")
        .interfaces(listOf(AceContent.type,AceWebContent.type,AxisObject.type,ElementCollectionItem.type,Node.type))
        .build()
  }
}
