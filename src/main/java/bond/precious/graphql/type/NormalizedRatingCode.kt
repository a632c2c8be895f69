/*
 * Descriptor for the GraphQL object type NormalizedRatingCode, with no interfaces.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

class NormalizedRatingCode {
  companion object {
    val type: ObjectType = ObjectType.Builder("NormalizedRatingCode")
      .build()
  }
}
