/*
 * Registers the GraphQL String scalar, passed positionally, as mapped to kotlin.String.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String",
        "kotlin.String")
  }
}
