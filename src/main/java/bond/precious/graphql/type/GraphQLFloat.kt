/*
 * Registers the GraphQL Float scalar, passed positionally, as mapped to kotlin.Float.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float",
        "kotlin.Float")
  }
}
