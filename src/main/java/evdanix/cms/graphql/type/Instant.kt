/*
 * Declares the Instant custom scalar and binds it to the Kotlin type kotlin.Any.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class Instant {
  companion object {
    val type: CustomScalarType = CustomScalarType("Instant", "kotlin.Any")
  }
}
