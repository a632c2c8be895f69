/*
 * Describes what the axisSeason lookup reads. The axisSeason field takes its id from the operation
 * variable id. The returned object is read through __typename and an AxisSeason fragment whose
 * fields come from SeasonsFragmentSelections. axisSeasonSelections stays above __root because
 * object properties initialize in declaration order.
 */
package evdanix.cms.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.facades.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import evdanix.cms.graphql.fragment.selections.SeasonsFragmentSelections
import evdanix.cms.graphql.type.AxisSeason
import evdanix.cms.graphql.type.GraphQLString

object AxisSeasonQuerySelections {
  /**
   * Uses SeasonsFragmentSelections, not the SeasonInfoFragmentSelections that
   * AxisMediaQuerySelections applies to seasons.
   */
  private val axisSeasonSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(`type` = GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisSeason",
      possibleTypes = listOf("AxisSeason")
    ).selections(selections = SeasonsFragmentSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "axisSeason", type = AxisSeason.type)
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()))
      .selections(selections = AxisSeasonQuerySelections.axisSeasonSelections).build()
  )
}
