/*
 * Describes the GraphQL object type Rotator for Apollo, with the five interfaces it implements,
 * CollectionContainer among them.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Rotator {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "Rotator"
    ).interfaces(listOf(
      AceContent.type,
      AceWebContent.type,
      CollectionContainer.type,
      Element.type,
      Node.type
    )).build()
  }
}
