/*
 * Registers the GraphQL ID scalar as mapped to kotlin.String.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType(name = "ID", className = "kotlin.String")
  }
}
