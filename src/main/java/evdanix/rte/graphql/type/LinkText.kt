/*
 * Defines the LinkText GraphQL object type, implementing the Link and PresentationElement
 * interfaces.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LinkText {
  companion object {
    val type: ObjectType = ObjectType.Builder("LinkText").interfaces(listOf(Link.type,
        PresentationElement.type)).build()
  }
}
