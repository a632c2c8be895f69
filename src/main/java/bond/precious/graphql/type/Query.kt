/*
 * Descriptor for the GraphQL root object type Query, with no interfaces.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder("Query")
      .build()
  }
}
