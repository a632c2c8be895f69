/*
 * Declares the AceImage object type, recorded as implementing the AceContent and Node interfaces.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AceImage {
  companion object {
    val type: ObjectType = ObjectType.Builder("AceImage")
        .interfaces(listOf(AceContent.type, Node.type))
        .build()
  }
}
