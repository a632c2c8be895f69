/*
 * Holds a typename plus an optional language and an optional list of non-null playback indicators.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.PlaybackIndicator
import com.apollographql.apollo3.api.Fragment

data class LanguageMeta(
  val __typename: String,
  val language: String?,
  val playbackIndicators: List<PlaybackIndicator>?,
) : Fragment.Data
