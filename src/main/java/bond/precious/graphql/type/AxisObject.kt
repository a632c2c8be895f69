/*
 * Declares the GraphQL interface AxisObject by name; AxisSeason lists it.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class AxisObject {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "AxisObject").build()
  }
}
