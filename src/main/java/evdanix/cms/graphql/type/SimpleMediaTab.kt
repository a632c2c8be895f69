/*
 * Gives Apollo the GraphQL object type SimpleMediaTab with just two interfaces, AceContent and
 * Node.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class SimpleMediaTab {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "SimpleMediaTab"
    ).interfaces(listOf(
      AceContent.type,
      Node.type
    )).build()
  }
}
