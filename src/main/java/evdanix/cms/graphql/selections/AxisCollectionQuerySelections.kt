/*
 * Describes the selection tree of the axis collection query: one axisCollection root field found
 * by id, its identifying scalars, its grid configuration and one page of its collection. The grid
 * config fields and the page contents come from GridConfigDataSelections and
 * CollectionPageFragmentSelections. They are reached through inline fragments that follow a
 * __typename field.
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
import evdanix.cms.graphql.type.AxisCollection
import evdanix.cms.graphql.type.Collection
import evdanix.cms.graphql.type.CollectionPage
import evdanix.cms.graphql.type.GraphQLInt
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.GridConfig

public object AxisCollectionQuerySelections {
  /**
   * The root id and the page's page and filterSelection arguments come from operation variables
   * with those names. Collection's mode, by contrast, is the fixed literal GRID and cannot vary
   * per call. Because arguments are part of a field's identity, running with page 1 and then page
   * 2 describes two distinct page fields under the same collection. axisId is a non-null Int here,
   * unlike the nullable axisId in the stream fragments.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "axisCollection",
      type = AxisCollection.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "id", value = CompiledVariable("id")).build()
    )).selections(listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "axisId",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "gridConfig",
        type = GridConfig.type
      ).selections(listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "GridConfig",
          possibleTypes = listOf("GridConfig")
        ).selections(GridConfigDataSelections.__root).build()
      )).build(),
      CompiledField.Builder(
        name = "collection",
        type = Collection.type
      ).arguments(listOf(
        CompiledArgument.Builder(name = "mode", value = "GRID").build()
      )).selections(listOf(
        CompiledField.Builder(
          name = "page",
          type = CollectionPage.type
        ).arguments(listOf(
          CompiledArgument.Builder(name = "page", value = CompiledVariable("page")).build(),
          CompiledArgument.Builder(name = "filterSelection", value = CompiledVariable("filterSelection")).build()
        )).selections(listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "CollectionPage",
            possibleTypes = listOf("CollectionPage")
          ).selections(CollectionPageFragmentSelections.__root).build()
        )).build()
      )).build()
    )).build()
  )
}
