/*
 * Describes GraphQL object AxisMedia together with the five interfaces it implements, each given
 * by that interface's descriptor.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AxisMedia {
  companion object {
    val type: ObjectType = ObjectType.Builder("AxisMedia")
      .interfaces(listOf(AceContent.type, AceWebContent.type, AxisObject.type,
          ElementCollectionItem.type, Node.type))
      .build()
  }
}
