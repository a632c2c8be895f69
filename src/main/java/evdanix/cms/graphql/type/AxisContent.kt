/*
 * Describes the AxisContent object type, matched by type condition in the poster rotator query,
 * which has the same five interfaces as AxisCollection.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class AxisContent {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AxisContent")
        .interfaces(listOf(AceContent.type, AceWebContent.type, AxisObject.type,
        ElementCollectionItem.type, Node.type))
        .build()
  }
}
