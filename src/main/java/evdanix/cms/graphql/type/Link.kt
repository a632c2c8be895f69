/*
 * Registers Link as an object type implementing four interfaces: AceContent, Element,
 * ElementCollectionItem and Node.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Link {
  companion object {
    val type: ObjectType = ObjectType.Builder("Link").interfaces(listOf(AceContent.type,
        Element.type, ElementCollectionItem.type, Node.type)).build()
  }
}
