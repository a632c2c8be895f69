/*
 * Descriptor for the GraphQL interface Node, which Rotator and Screen implement.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class Node {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Node")
      .build()
  }
}
