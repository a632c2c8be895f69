/*
 * Describes, as a tree of compiled selections, what the axisCollection lookup reads: the
 * collection's id, its collectionType, and a nested gridConfig whose fields come from
 * GridConfigDataSelections. Each private list is the child set of one field, and __root is the
 * entry point. The lists are declared child-first because object properties initialize top to
 * bottom, so a forward reference would read a value that is not yet set.
 */
package evdanix.cms.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.facades.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import evdanix.cms.graphql.fragment.selections.GridConfigDataSelections
import evdanix.cms.graphql.type.AxisCollection
import evdanix.cms.graphql.type.AxisCollectionType
import evdanix.cms.graphql.type.GraphQLID
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.GridConfig

object AxisCollectionTypeQuerySelections {
  /**
   * Pairs the non-null __typename with a GridConfig fragment, so the fragment's fields apply only
   * when the returned typename is GridConfig.
   */
  private val gridConfigSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(`type` = GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "GridConfig",
      possibleTypes = listOf("GridConfig")
    ).selections(selections = GridConfigDataSelections.__root).build()
  )

  private val axisCollectionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL._notNull(`type` = GraphQLID.type)
    ).build(),
    CompiledField.Builder(name = "collectionType", type = AxisCollectionType.type).build(),
    CompiledField.Builder(name = "gridConfig", type = GridConfig.type)
      .selections(selections =
          AxisCollectionTypeQuerySelections.gridConfigSelections).build()
  )

  /**
   * The id argument is not fixed: CompiledVariable("id") takes it from the operation's variable
   * named id.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "axisCollection", type = AxisCollection.type)
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()))
      .selections(selections =
          AxisCollectionTypeQuerySelections.axisCollectionSelections).build()
  )
}
