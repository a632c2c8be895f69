/*
 * Declares the MediaConstraint schema object type, with no interfaces listed.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

class MediaConstraint {
  companion object {
    val type: ObjectType = ObjectType.Builder("MediaConstraint").build()
  }
}
