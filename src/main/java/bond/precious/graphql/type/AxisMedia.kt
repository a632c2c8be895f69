/*
 * Declares AxisMedia, the type of the axisMedia field, as implementing AceContent, AceWebContent,
 * AxisObject, ElementCollectionItem and Node.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AxisMedia {
  companion object {
    val type: ObjectType = ObjectType.Builder("AxisMedia")
        .interfaces(listOf(AceContent.type,AceWebContent.type,AxisObject.type,ElementCollectionItem.type,Node.type))
        .build()
  }
}
