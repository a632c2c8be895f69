/*
 * Describes, as a tree of Apollo compiled selections, the response shape of a query that fetches
 * one rotator selected by the operation variable id. The tree covers the rotator's title, its
 * optional axisCollectionId, one page of its collection's items and its config. Each private list
 * is the selection set of one nested field. The lists are declared innermost first because object
 * properties initialize in declaration order, so each child already exists when its parent is
 * built. Only __root is public, and it reaches everything else.
 */
package evdanix.cms.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.fragment.selections.AxisCollectionDetailsSelections
import evdanix.cms.graphql.fragment.selections.RotatorConfigFragmentSelections
import evdanix.cms.graphql.type.AceContent
import evdanix.cms.graphql.type.Collection
import evdanix.cms.graphql.type.CollectionPage
import evdanix.cms.graphql.type.GraphQLID
import evdanix.cms.graphql.type.GraphQLInt
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.Rotator
import evdanix.cms.graphql.type.RotatorConfig

public object CollectionRotatorQuerySelections {
  /**
   * __typename is always requested so the concrete type of each item is known. The AxisCollection
   * details fragment applies only when that name is AxisCollection; an item of any other type
   * yields just its __typename.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisCollection",
      possibleTypes = listOf("AxisCollection")
    ).selections(
      selections = AxisCollectionDetailsSelections.__root
    ).build()
  )

  /**
   * totalItemCount is notNull, while items is a nullable list of nullable elements, so a missing
   * or empty items list still matches this shape.
   */
  private val __page: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalItemCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = AceContent.type.list()
    ).selections(
      selections = __items
    ).build()
  )

  private val __collection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "page",
      type = CollectionPage.type
    ).selections(
      selections = __page
    ).build()
  )

  /**
   * The full rotator config fragment applies only when __typename is RotatorConfig.
   */
  private val __config: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RotatorConfig",
      possibleTypes = listOf("RotatorConfig")
    ).selections(
      selections = RotatorConfigFragmentSelections.__root
    ).build()
  )

  /**
   * id and title are notNull, so a response lacking them does not match this shape.
   * axisCollectionId, collection and config may all be null.
   */
  private val __rotator: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "axisCollectionId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "collection",
      type = Collection.type
    ).selections(
      selections = __collection
    ).build(),
    CompiledField.Builder(
      name = "config",
      type = RotatorConfig.type
    ).selections(
      selections = __config
    ).build()
  )

  /**
   * The id argument is a variable reference resolved from the operation's variables at run time,
   * so one compiled tree serves every rotator id.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rotator",
      type = Rotator.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )
    ).selections(
      selections = __rotator
    ).build()
  )
}
