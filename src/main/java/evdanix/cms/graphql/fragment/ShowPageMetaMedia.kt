/*
 * Holds parsed fragment data: nullable lists of media actions, seasons and badges plus a non-null
 * MetaMedia, with each Season and Badge pairing a __typename with another fragment's data.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.cms.graphql.type.MediaActionType

data class ShowPageMetaMedia(
  val __typename: String,
  val mediaActions: List<MediaAction>?,
  val seasons: List<Season>?,
  val badges: List<Badge>?,
  val metaMedia: MetaMedia
) : Fragment.Data {
  data class MediaAction(
    val __typename: String,
    val title: String,
    val actionType: MediaActionType?
  )

  data class Season(
    val __typename: String,
    val seasonInfo: SeasonInfo
  )

  data class Badge(
    val __typename: String,
    val badge: evdanix.cms.graphql.fragment.Badge
  )
}
