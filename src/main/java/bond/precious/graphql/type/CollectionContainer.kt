/*
 * Declares the GraphQL interface CollectionContainer by name; Grid lists it among its interfaces.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class CollectionContainer {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "CollectionContainer").build()
  }
}
