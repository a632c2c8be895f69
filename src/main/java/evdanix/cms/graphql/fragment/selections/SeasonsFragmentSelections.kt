/*
 * Selects a season object's __typename and applies SeasonInfoFragmentSelections when that type
 * name is "AxisSeason". It also selects the season's episodes, each read through
 * EpisodeFragmentSelections when its __typename is "AxisContent".
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.fragment.selections.EpisodeFragmentSelections
import evdanix.cms.graphql.fragment.selections.SeasonInfoFragmentSelections
import evdanix.cms.graphql.type.AxisContent
import evdanix.cms.graphql.type.GraphQLString

public object SeasonsFragmentSelections {
  /**
   * The episodes field sits beside the fragment at the root rather than inside it, so it is
   * selected whatever the root's __typename is. episodes is a nullable list whose elements may be
   * null, and an episode with another type name yields only __typename.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisSeason",
      possibleTypes = listOf("AxisSeason")
    ).selections(SeasonInfoFragmentSelections.__root).build(),
    CompiledField.Builder(
      name = "episodes",
      type = AxisContent.type.list()
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "AxisContent",
        possibleTypes = listOf("AxisContent")
      ).selections(EpisodeFragmentSelections.__root).build()
    )).build()
  )
}
