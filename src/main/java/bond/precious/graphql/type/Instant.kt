/*
 * Registers the Instant custom scalar, mapped to the Kotlin type kotlin.Any.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class Instant {
  companion object {
    val type: CustomScalarType = CustomScalarType("Instant", "kotlin.Any")
  }
}
