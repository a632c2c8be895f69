/*
 * Builds the compiled selection for a season. The season's own fields come from
 * SeasonInfoSelections through an AxisSeason fragment, and each entry of the episodes list pulls
 * EpisodeInfoSelections through an AxisContent fragment.
 */
package bond.precious.graphql.fragment.selections

import bond.precious.graphql.type.AxisContent
import bond.precious.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object SeasonSelections {
  /**
   * This is declared before __root because object properties initialize in source order. If it
   * were moved below, __root would capture null here.
   */
  private val __episodes: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("AxisContent", listOf("AxisContent")).selections(EpisodeInfoSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("AxisSeason", listOf("AxisSeason")).selections(SeasonInfoSelections.__root).build(),
    CompiledField.Builder("episodes", AxisContent.type.list()).selections(__episodes).build()
  )
}
