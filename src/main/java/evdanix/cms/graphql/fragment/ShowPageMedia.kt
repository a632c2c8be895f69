/*
 * Holds the parsed result of a show-page media GraphQL fragment as nested immutable data classes:
 * nullable lists of actions, seasons and badges, plus a required media value. Each action can
 * carry an editorial link or a trailer.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.cms.graphql.type.MediaActionType

data class ShowPageMedia(
  val __typename: String,
  val mediaActions: List<MediaAction>?,
  val seasons: List<Season>?,
  val badges: List<Badge>?,
  val media: Media,
) : Fragment.Data {
  data class MediaAction(
    val __typename: String,
    val title: String,
    val actionType: MediaActionType?,
    val action: Action?,
  )

  /**
   * The two nullable fields hold type-specific data, so read whichever one matches the concrete
   * action type.
   */
  data class Action(
    val __typename: String,
    val onMediaActionEditorial: OnMediaActionEditorial?,
    val onMediaActionTrailer: OnMediaActionTrailer?,
  )

  data class OnMediaActionEditorial(
    val __typename: String,
    val actionUrl: String?,
  )

  data class OnMediaActionTrailer(
    val __typename: String,
    val trailer: Trailer?,
  )

  data class Trailer(
    val __typename: String,
    val trailerInfo: TrailerInfo,
  )

  data class Season(
    val __typename: String,
    val seasonInfo: SeasonInfo,
  )

  /**
   * The field type is written with its full package name because this nested class is also called
   * Badge and would otherwise shadow the fragment class.
   */
  data class Badge(
    val __typename: String,
    val badge: evdanix.cms.graphql.fragment.Badge,
  )
}
