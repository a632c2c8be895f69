/*
 * Declares the MediaTab schema object type, which implements the AceContent and Node interface
 * types.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

class MediaTab {
  companion object {
    val type: ObjectType = ObjectType.Builder("MediaTab").interfaces(listOf(AceContent.type, Node.type)).
        build()
  }
}
