package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Playback indicators per language
 *
 * Possible types:
 *  - PlaybackIndicatorsByLanguage
 */
class PlaybackIndicatorsByLanguage {
  companion object {
    /**
     * The name must equal the schema type name, including its exact casing.
     */
    val type: ObjectType = ObjectType.Builder("PlaybackIndicatorsByLanguage").build()
  }
}
