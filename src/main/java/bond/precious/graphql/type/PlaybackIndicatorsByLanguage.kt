/*
 * Descriptor for the GraphQL object type PlaybackIndicatorsByLanguage, declaring no interfaces.
 */
package bond.precious.graphql.type

import com.apollographql.apollo3.api.ObjectType

class PlaybackIndicatorsByLanguage {
  companion object {
    val type: ObjectType = ObjectType.Builder("PlaybackIndicatorsByLanguage")
      .build()
  }
}
