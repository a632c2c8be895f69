/*
 * Describes the AceImage object type, which is declared to implement the AceContent and Node
 * interfaces.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

public class AceImage {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AceImage")
        .interfaces(listOf(AceContent.type, Node.type))
        .build()
  }
}
