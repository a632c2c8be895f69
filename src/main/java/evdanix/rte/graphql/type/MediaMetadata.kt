/*
 * Declares the MediaMetadata object type by name alone, with no interfaces.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.ObjectType

class MediaMetadata {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "MediaMetadata"
    ).build()
  }
}
