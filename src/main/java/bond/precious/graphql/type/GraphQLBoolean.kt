/*
 * Registers the GraphQL Boolean scalar as mapped to the Kotlin class named kotlin.Boolean.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType(name = "Boolean", className =
        "kotlin.Boolean")
  }
}
