/*
 * Describes GraphQL object AxisSeason and its four implemented interfaces, each given by that
 * interface's descriptor.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AxisSeason {
  companion object {
    val type: ObjectType = ObjectType.Builder("AxisSeason")
      .interfaces(listOf(AceContent.type, AxisObject.type, ElementCollectionItem.type, Node.type))
      .build()
  }
}
