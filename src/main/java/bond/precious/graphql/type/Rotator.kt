/*
 * Describes the GraphQL object type Rotator as implementing five interfaces, and MediaTabElement
 * lists it as a union member.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Rotator {
  companion object {
    val type: ObjectType = ObjectType.Builder("Rotator")
      .interfaces(listOf(
              AceContent.type,
              AceWebContent.type,
              CollectionContainer.type,
              Element.type,
              Node.type
            ))
      .build()
  }
}
