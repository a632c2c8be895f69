/*
 * Declares the Link schema object type and the four interface types it implements.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Link {
  companion object {
    val type: ObjectType = ObjectType.Builder("Link").interfaces(listOf(AceContent.type, Element.type,
        ElementCollectionItem.type, Node.type)).build()
  }
}
