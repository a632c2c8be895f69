/*
 * Tells Apollo which Kotlin class to use for each custom GraphQL scalar, pairing a schema type
 * name with a class name.
 */
package evdanix.awl.network.graphql.type

import com.apollographql.apollo.api.ScalarType

// Generated file

enum class CustomType : ScalarType {
  ID {
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "ID"
  },

  INSTANT {
    override fun className(): String = "kotlin.Any"

    override fun typeName(): String = "Instant"
  },

  ;
}
