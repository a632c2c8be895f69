/*
 * Exposes a GraphQL object type named MediaAction, declaring no interfaces.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.ObjectType

class MediaAction {
  companion object {
    val type: ObjectType = ObjectType.Builder("MediaAction").build()
  }
}
