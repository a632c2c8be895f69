/*
 * Declares the VideoStream GraphQL object type descriptor, with no interfaces.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class VideoStream {
  companion object {
    val type: ObjectType = ObjectType.Builder("VideoStream").build()
  }
}
