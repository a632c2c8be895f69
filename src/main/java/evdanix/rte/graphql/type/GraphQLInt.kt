package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Int` scalar type represents non-fractional signed whole numeric values. Int can represent values between -(2^31) and 2^31 - 1.
 */
class GraphQLInt {
  companion object {
    /**
     * Maps schema Int to kotlin.Int; both cover the signed 32-bit range.
     */
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
