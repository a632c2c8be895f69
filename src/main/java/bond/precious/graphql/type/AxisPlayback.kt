/*
 * Declares the GraphQL object type AxisPlayback by name, with no interfaces.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AxisPlayback {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "AxisPlayback").build()
  }
}
