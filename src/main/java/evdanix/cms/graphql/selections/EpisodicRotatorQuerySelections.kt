/*
 * Describes the response shape of a query for one rotator, selected by the variable id, whose
 * collection page items are read as episodes. The nesting is the same as in the collection rotator
 * selections: rotator, then collection, then page, then items. Here, however, items match the
 * episode fragment on AxisContent instead of collection details, and axisCollectionId is not
 * requested. Child lists are declared before their parents, so each is initialized when it is
 * embedded, and only __root is public.
 */
package evdanix.cms.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.fragment.selections.EpisodeFragmentSelections
import evdanix.cms.graphql.fragment.selections.RotatorConfigFragmentSelections
import evdanix.cms.graphql.type.AceContent
import evdanix.cms.graphql.type.Collection
import evdanix.cms.graphql.type.CollectionPage
import evdanix.cms.graphql.type.GraphQLID
import evdanix.cms.graphql.type.GraphQLInt
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.Rotator
import evdanix.cms.graphql.type.RotatorConfig

public object EpisodicRotatorQuerySelections {
  /**
   * Each item carries __typename. The episode fragment's fields are filled only when that name is
   * AxisContent, so an item of another type contributes its type name alone.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisContent",
      possibleTypes = listOf("AxisContent")
    ).selections(
      selections = EpisodeFragmentSelections.__root
    ).build()
  )

  /**
   * totalItemCount is notNull, while items may be null or hold null elements.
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
   * The shared rotator config fragment applies only when __typename is RotatorConfig.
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
   * id and title are required, while collection and config are nullable. config brings the full
   * rotator config fragment after __typename.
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
   * The rotator's id argument is bound to the operation variable id, so the same tree is reused
   * for every rotator requested.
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
