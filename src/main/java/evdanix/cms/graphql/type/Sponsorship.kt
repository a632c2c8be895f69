/*
 * Gives Apollo the GraphQL object type Sponsorship, built with the three interfaces it implements.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Sponsorship {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "Sponsorship"
    ).interfaces(listOf(
      AceContent.type,
      Element.type,
      Node.type
    )).build()
  }
}
