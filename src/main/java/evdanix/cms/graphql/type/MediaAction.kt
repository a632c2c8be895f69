/*
 * Registers MediaAction as an object type implementing the AceContent and Node interfaces.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class MediaAction {
  companion object {
    val type: ObjectType = ObjectType.Builder("MediaAction").interfaces(listOf(AceContent.type,
        Node.type)).build()
  }
}
