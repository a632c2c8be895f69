/*
 * Describes the Brand object type as implementing the AceContent, Element and Node interfaces.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Brand {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Brand").interfaces(
      listOf(
        AceContent.type,
        Element.type,
        Node.type
      )
    ).build()
  }
}
