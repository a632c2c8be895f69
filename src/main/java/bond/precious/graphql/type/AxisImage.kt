/*
 * Declares the AxisImage object type to Apollo, with no interfaces listed.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AxisImage {
  companion object {
    val type: ObjectType = ObjectType.Builder("AxisImage")
        .build()
  }
}
