package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `ID` scalar type represents a unique identifier, often used to refetch an object or as the key for a cache. The ID type is serialized in the same way as a `String`; however, defining it as an `ID` signifies that it is not intended to be human‐readable.
 */
class GraphQLID {
  companion object {
    /**
     * Maps the schema's ID scalar to kotlin.String, so IDs travel as plain strings.
     */
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
