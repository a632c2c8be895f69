/*
 * Descriptor for the GraphQL object type RotatorConfig, declaring no interfaces.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

class RotatorConfig {
  companion object {
    val type: ObjectType = ObjectType.Builder("RotatorConfig")
      .build()
  }
}
