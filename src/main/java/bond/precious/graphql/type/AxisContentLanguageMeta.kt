/*
 * Declares the AxisContentLanguageMeta object type to Apollo, with no interfaces listed.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AxisContentLanguageMeta {
  companion object {
    val type: ObjectType = ObjectType.Builder("AxisContentLanguageMeta")
        .build()
  }
}
