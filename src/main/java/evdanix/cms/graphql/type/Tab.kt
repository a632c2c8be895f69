/*
 * Describes the GraphQL Tab object type, which implements the AceContent and Node interfaces.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Tab {
  companion object {
    val type: ObjectType = ObjectType.Builder("Tab")
        .interfaces(listOf(AceContent.type, Node.type)).build()
  }
}
