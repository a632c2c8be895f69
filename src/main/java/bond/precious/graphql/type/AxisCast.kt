/*
 * Declares the AxisCast object type to Apollo, with no interfaces listed.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AxisCast {
  companion object {
    val type: ObjectType = ObjectType.Builder("AxisCast")
        .build()
  }
}
