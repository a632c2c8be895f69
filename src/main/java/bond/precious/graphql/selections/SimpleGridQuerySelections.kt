/*
 * Selection tree for a grid lookup: grid(id: $id) returns its id and a collection whose page(page:
 * $pageNum) is read through the SimpleCollectionPage fragment. The lists are nested bottom-up, and
 * only __root is public. Because object properties initialize in order, each private list must be
 * declared before the list that uses it.
 */
package bond.precious.graphql.selections

import bond.precious.graphql.fragment.selections.SimpleCollectionPageSelections
import bond.precious.graphql.type.Collection
import bond.precious.graphql.type.CollectionPage
import bond.precious.graphql.type.GraphQLID
import bond.precious.graphql.type.GraphQLString
import bond.precious.graphql.type.Grid

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

internal object SimpleGridQuerySelections {
  /**
   * __typename is selected beside the CollectionPage fragment so that its type condition can be
   * checked against the returned object.
   */
  private val __page: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CollectionPage",
      possibleTypes = listOf("CollectionPage")
    )
    .selections(SimpleCollectionPageSelections.__root)
    .build()
  )

  /**
   * The page argument is taken from the variable pageNum, so the caller picks which page comes
   * back by changing only that variable.
   */
  private val __collection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "page",
      type = CollectionPage.type
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          name = "page",
          value = CompiledVariable("pageNum")
        ).build()
      )
    )
    .selections(__page)
    .build()
  )

  private val __grid: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "collection",
      type = Collection.type
    )
    .selections(__collection)
    .build()
  )

  /**
   * grid is nullable and looked up by the id variable; every other selection hangs below it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "grid",
      type = Grid.type
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )
    )
    .selections(__grid)
    .build()
  )
}
