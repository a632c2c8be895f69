/*
 * Describes what the axisContent lookup reads. The root field takes its id argument from the
 * operation variable id. The returned object is read through __typename plus an AxisContent
 * fragment whose fields live in AxisContentFragmentSelections. axisContentSelections must stay
 * above __root because object properties initialize in declaration order.
 */
package evdanix.cms.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.facades.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import evdanix.cms.graphql.fragment.selections.AxisContentFragmentSelections
import evdanix.cms.graphql.type.AxisContent
import evdanix.cms.graphql.type.GraphQLString

object AxisContentQuerySelections {
  /**
   * The fragment applies only when the returned __typename is AxisContent.
   */
  private val axisContentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(`type` = GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisContent",
      possibleTypes = listOf("AxisContent")
    ).selections(selections = AxisContentFragmentSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "axisContent", type = AxisContent.type)
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()))
      .selections(selections = AxisContentQuerySelections.axisContentSelections).build()
  )
}
