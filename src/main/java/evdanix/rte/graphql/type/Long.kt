/*
 * Declares a Long custom scalar mapped to kotlin.Any, not a number.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class Long {
  companion object {
    val type: CustomScalarType = CustomScalarType("Long", "kotlin.Any")
  }
}
