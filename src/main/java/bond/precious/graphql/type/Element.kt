/*
 * Declares the GraphQL interface Element by name; Brand and Grid list it.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class Element {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "Element").build()
  }
}
