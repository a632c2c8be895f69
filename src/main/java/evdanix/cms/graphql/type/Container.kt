/*
 * Exposes the InterfaceType descriptor for the GraphQL interface Container.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class Container {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Container").build()
  }
}
