/*
 * Declares the AxisAdUnit object type to Apollo, with no interfaces listed.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AxisAdUnit {
  companion object {
    val type: ObjectType = ObjectType.Builder("AxisAdUnit")
        .build()
  }
}
