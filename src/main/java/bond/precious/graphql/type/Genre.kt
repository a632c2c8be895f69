/*
 * Declares the GraphQL object type Genre by name, with no interfaces.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Genre {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Genre").build()
  }
}
