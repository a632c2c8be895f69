/*
 * Describes the GraphQL object type Screen as implementing AceContent, Container and Node.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Screen {
  companion object {
    val type: ObjectType = ObjectType.Builder("Screen")
      .interfaces(listOf(
              AceContent.type,
              Container.type,
              Node.type
            ))
      .build()
  }
}
