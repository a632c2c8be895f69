/*
 * Describes the AdUnitType object type, which implements the AceContent, Element and Node
 * interfaces.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class AdUnitType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AdUnitType")
        .interfaces(listOf(AceContent.type, Element.type, Node.type))
        .build()
  }
}
