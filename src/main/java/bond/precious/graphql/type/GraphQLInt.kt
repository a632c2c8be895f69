/*
 * Registers the GraphQL Int scalar as mapped to kotlin.Int.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType(name = "Int", className = "kotlin.Int")
  }
}
