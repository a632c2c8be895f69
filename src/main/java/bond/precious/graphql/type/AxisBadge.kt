/*
 * Declares the AxisBadge object type to Apollo, with no interfaces listed.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AxisBadge {
  companion object {
    val type: ObjectType = ObjectType.Builder("AxisBadge")
        .build()
  }
}
