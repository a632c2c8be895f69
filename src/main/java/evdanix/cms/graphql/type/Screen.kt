/*
 * Gives Apollo the GraphQL object type Screen with its three interfaces, Container among them.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A collection of screen elements.
 */
class Screen {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "Screen"
    ).interfaces(listOf(
      AceContent.type,
      Container.type,
      Node.type
    )).build()
  }
}
