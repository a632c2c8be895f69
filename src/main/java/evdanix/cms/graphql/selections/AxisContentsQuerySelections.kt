/*
 * Describes what the axisContents lookup reads for several ids. The root field returns an
 * AxisItems_AxisContent wrapper, and each entry of its contents list is read as AxisContent
 * through EpisodeFragmentSelections. The lists nest from contentsSelections up to __root and are
 * declared in that order, so each reference is already initialized.
 */
package evdanix.cms.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.facades.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import evdanix.cms.graphql.fragment.selections.EpisodeFragmentSelections
import evdanix.cms.graphql.type.AxisContent
import evdanix.cms.graphql.type.AxisItems_AxisContent
import evdanix.cms.graphql.type.GraphQLString

object AxisContentsQuerySelections {
  /**
   * Each list entry is matched on __typename, and only AxisContent entries receive the episode
   * fragment fields.
   */
  private val contentsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(`type` = GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisContent",
      possibleTypes = listOf("AxisContent")
    ).selections(selections = EpisodeFragmentSelections.__root).build()
  )

  private val axisContentsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contents",
      type = CompiledGraphQL._list_2(item = AxisContent.type)
    ).selections(selections =
        AxisContentsQuerySelections.contentsSelections).build()
  )

  /**
   * The argument sent is named axisIds, but its value comes from the operation variable ids, so
   * the two names differ and each must stay in step with its own side.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "axisContents", type = AxisItems_AxisContent.type)
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "axisIds",
          value = CompiledVariable("ids")
        ).build()))
      .selections(selections = AxisContentsQuerySelections.axisContentsSelections).build()
  )
}
