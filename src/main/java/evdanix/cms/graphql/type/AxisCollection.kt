/*
 * Describes the AxisCollection object type, the root field's type in the poster rotator query,
 * which implements five interfaces.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class AxisCollection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AxisCollection")
        .interfaces(listOf(AceContent.type, AceWebContent.type, AxisObject.type,
        ElementCollectionItem.type, Node.type))
        .build()
  }
}
