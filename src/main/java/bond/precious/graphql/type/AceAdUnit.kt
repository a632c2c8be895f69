/*
 * Declares the AceAdUnit object type to Apollo, with no interfaces listed.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AceAdUnit {
  companion object {
    val type: ObjectType = ObjectType.Builder("AceAdUnit")
        .build()
  }
}
