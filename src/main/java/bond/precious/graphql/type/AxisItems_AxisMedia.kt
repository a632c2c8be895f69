/*
 * Declares the AxisItems_AxisMedia object type to Apollo, with no interfaces listed.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AxisItems_AxisMedia {
  companion object {
    val type: ObjectType = ObjectType.Builder("AxisItems_AxisMedia")
        .build()
  }
}
