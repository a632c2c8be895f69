/*
 * Holds a season fragment: its typename, an optional list of possibly null episodes, and the
 * required season info.
 */
package bond.precious.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class Season(
  public val __typename: String,
  public val episodes: List<Episode?>?,
  public val seasonInfo: SeasonInfo,
) : Fragment.Data {
  public data class Episode(
    public val __typename: String,
    public val episodeInfo: EpisodeInfo,
  )
}
