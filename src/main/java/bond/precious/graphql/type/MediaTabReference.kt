/*
 * Descriptor for the GraphQL object type MediaTabReference, declaring no interfaces.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

class MediaTabReference {
  companion object {
    val type: ObjectType = ObjectType.Builder("MediaTabReference")
      .build()
  }
}
