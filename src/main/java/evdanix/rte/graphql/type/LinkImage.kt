/*
 * Defines the LinkImage GraphQL object type, implementing the Link and PresentationElement
 * interfaces.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LinkImage {
  companion object {
    val type: ObjectType = ObjectType.Builder("LinkImage").interfaces(listOf(Link.type,
        PresentationElement.type)).build()
  }
}
