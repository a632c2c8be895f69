/*
 * Exposes the InterfaceType descriptor for the GraphQL interface Element, which Brand implements.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class Element {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Element").build()
  }
}
