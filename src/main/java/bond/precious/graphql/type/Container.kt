/*
 * Declares the GraphQL interface type Container by name, with nothing else attached.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class Container {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "Container").build()
  }
}
