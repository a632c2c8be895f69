package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.InterfaceType
import com.apollographql.apollo3.api.ObjectType

/**
 * A media tab
 *
 * Implements: [AceContent][evdanix.cms.graphql.type.AceContent], [Node][evdanix.cms.graphql.type.Node]
 *
 * Possible types:
 *  - MediaTab
 */
class MediaTab {
  companion object {
    /**
     * Declares the AceContent and Node interfaces; the list must match what the schema type
     * implements.
     */
    val type: ObjectType = ObjectType.Builder("MediaTab").interfaces(listOf<InterfaceType>(
            AceContent.type,
            Node.type)).build()
  }
}
