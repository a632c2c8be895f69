/*
 * Defines the Link GraphQL interface, implemented by LinkButton, LinkImage and LinkText.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class Link {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Link").build()
  }
}
