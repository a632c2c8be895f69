/*
 * Describes what the axisMedias lookup reads. The root field passes the operation variable ids as
 * the axisIds argument and receives an AxisItems_AxisMedia wrapper. Each entry of the wrapper's
 * contents list is read through AxisMediaInfoSelections. The structure mirrors
 * AxisContentsQuerySelections with AxisMedia in place of AxisContent. The lists are declared
 * child-first so each is initialized before its parent reads it.
 */
package evdanix.cms.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.facades.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import evdanix.cms.graphql.fragment.selections.AxisMediaInfoSelections
import evdanix.cms.graphql.type.AxisItems_AxisMedia
import evdanix.cms.graphql.type.AxisMedia
import evdanix.cms.graphql.type.GraphQLString

object AxisMediasQuerySelections {
  /**
   * Only entries whose __typename is AxisMedia receive the media info fields.
   */
  private val contentsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(`type` = GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisMedia",
      possibleTypes = listOf("AxisMedia")
    ).selections(selections = AxisMediaInfoSelections.__root).build()
  )

  private val axisMediasSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contents",
      type = CompiledGraphQL._list_2(item = AxisMedia.type)
    ).selections(selections =
        AxisMediasQuerySelections.contentsSelections).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "axisMedias", type = AxisItems_AxisMedia.type)
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "axisIds",
          value = CompiledVariable("ids")
        ).build()))
      .selections(selections = AxisMediasQuerySelections.axisMediasSelections).build()
  )
}
