/*
 * Immutable result of the ShowPageMedia fragment, with one nested data class for each selected
 * object and each carrying its own __typename. Action offers one nullable slot per inline-fragment
 * type, and Season and Badge each wrap a separately defined fragment.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.MediaActionType
import com.apollographql.apollo3.api.Fragment

public data class ShowPageMedia(
  public val __typename: String,
  public val mediaActions: List<MediaAction>?,
  public val seasons: List<Season>?,
  public val badges: List<Badge>?,
  public val media: Media,
) : Fragment.Data {
  public data class MediaAction(
    public val __typename: String,
    public val title: String,
    public val actionType: MediaActionType?,
    public val action: Action?,
  )

  /**
   * Both branch fields are nullable, so callers test each for null to find out whether the action
   * is an editorial link or a trailer.
   */
  public data class Action(
    public val __typename: String,
    public val onMediaActionEditorial: OnMediaActionEditorial?,
    public val onMediaActionTrailer: OnMediaActionTrailer?,
  )

  public data class OnMediaActionTrailer(
    public val __typename: String,
    public val trailer: Trailer?,
  )

  public data class Trailer(
    public val __typename: String,
    public val trailerInfo: TrailerInfo,
  )

  public data class OnMediaActionEditorial(
    public val __typename: String,
    public val actionUrl: String?,
  )

  public data class Season(
    public val __typename: String,
    public val seasonInfo: SeasonInfo,
  )

  /**
   * The nested class shares the name Badge with the fragment it wraps, so the field type is
   * written fully qualified to refer to the fragment.
   */
  public data class Badge(
    public val __typename: String,
    public val badge: bond.precious.graphql.fragment.Badge,
  )
}
