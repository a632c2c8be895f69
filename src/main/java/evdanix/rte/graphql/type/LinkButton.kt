/*
 * Defines the LinkButton GraphQL object type, implementing the Link and PresentationElement
 * interfaces.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LinkButton {
  companion object {
    val type: ObjectType = ObjectType.Builder("LinkButton").interfaces(listOf(Link.type,
        PresentationElement.type)).build()
  }
}
