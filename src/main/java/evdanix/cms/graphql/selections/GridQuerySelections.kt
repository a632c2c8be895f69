/*
 * Describes the response shape of a query for one grid, chosen by the variable id. The tree covers
 * the grid's title, its config through the grid config fragment, and one page of its collection.
 * The collection is requested with the constant mode GRID, and its page with the variables
 * filterSelection and page. Callers therefore control filtering and paging while the mode stays
 * fixed. Nested lists are declared before the lists that embed them, to match the order in which
 * object properties initialize.
 */
package evdanix.cms.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.fragment.selections.CollectionPageFragmentSelections
import evdanix.cms.graphql.fragment.selections.GridConfigDataSelections
import evdanix.cms.graphql.type.Collection
import evdanix.cms.graphql.type.CollectionPage
import evdanix.cms.graphql.type.GraphQLID
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.Grid
import evdanix.cms.graphql.type.GridConfig

public object GridQuerySelections {
  /**
   * The grid config fragment applies only when the config's __typename is GridConfig.
   */
  private val __config: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "GridConfig",
      possibleTypes = listOf("GridConfig")
    ).selections(
      selections = GridConfigDataSelections.__root
    ).build()
  )

  /**
   * The page's own fields all come from the collection page fragment, which applies when
   * __typename is CollectionPage.
   */
  private val __page: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CollectionPage",
      possibleTypes = listOf("CollectionPage")
    ).selections(
      selections = CollectionPageFragmentSelections.__root
    ).build()
  )

  /**
   * Both arguments are variable references resolved per execution. Apollo's normalized cache keys
   * a field by its argument values. As a result, page 1 and page 2 under the same filterSelection
   * are stored as separate entries rather than overwriting each other.
   */
  private val __collection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "page",
      type = CollectionPage.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "filterSelection",
          value = CompiledVariable("filterSelection")
        ).build(),
        CompiledArgument.Builder(
          name = "page",
          value = CompiledVariable("page")
        ).build()
      )
    ).selections(
      selections = __page
    ).build()
  )

  /**
   * mode is a literal, not a variable. Every execution sends GRID, and the query's variables
   * cannot change it.
   */
  private val __grid: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "config",
      type = GridConfig.type
    ).selections(
      selections = __config
    ).build(),
    CompiledField.Builder(
      name = "collection",
      type = Collection.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "mode",
          value = "GRID"
        ).build()
      )
    ).selections(
      selections = __collection
    ).build()
  )

  /**
   * The grid's id argument comes from the operation variable id.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "grid",
      type = Grid.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )
    ).selections(
      selections = __grid
    ).build()
  )
}
