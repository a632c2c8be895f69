/*
 * Selects a rotator by the id variable for grid display. Its collection is requested with the
 * fixed mode GRID, and the page is filtered and numbered through the filterSelection and page
 * variables. The page, config and detailConfig fields are each read through a fragment, with
 * __typename selected beside it to gate that fragment. Lists are declared leaf first so that each
 * list exists before the list that nests it is initialized.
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
import evdanix.cms.graphql.fragment.selections.RotatorConfigFragmentSelections
import evdanix.cms.graphql.type.Collection
import evdanix.cms.graphql.type.CollectionPage
import evdanix.cms.graphql.type.ElementStyle
import evdanix.cms.graphql.type.GraphQLID
import evdanix.cms.graphql.type.GraphQLInt
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.GridConfig
import evdanix.cms.graphql.type.Rotator
import evdanix.cms.graphql.type.RotatorConfig

internal object RotatorQuerySelections {
    /**
     * The whole page goes through the CollectionPage fragment, which applies when __typename is
     * CollectionPage; there is no separate totalItemCount or items list here as in the poster
     * queries.
     */
    private val page: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CollectionPage",
        possibleTypes = listOf("CollectionPage")
      ).selections(CollectionPageFragmentSelections.__root).build()
    )

    /**
     * Both page arguments are bound to operation variables, so one query object can fetch any page
     * under any filter; the variable names filterSelection and page must exist in the operation's
     * variables.
     */
    private val collection: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "page",
        type = CollectionPage.type
      ).arguments(listOf(
        CompiledArgument.Builder(
          name = "filterSelection",
          value = CompiledVariable("filterSelection")
        ).build(),
        CompiledArgument.Builder(
          name = "page",
          value = CompiledVariable("page")
        ).build()
      )).selections(page).build()
    )

    /**
     * style is selected directly on config, outside the RotatorConfig fragment, so it is read
     * whatever the config's typename turns out to be.
     */
    private val config: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "style",
        type = ElementStyle.type
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "RotatorConfig",
        possibleTypes = listOf("RotatorConfig")
      ).selections(RotatorConfigFragmentSelections.__root).build()
    )

    /**
     * The grid detail settings come from the GridConfigData fragment and apply only when
     * __typename is GridConfig.
     */
    private val detailConfig: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "GridConfig",
        possibleTypes = listOf("GridConfig")
      ).selections(GridConfigDataSelections.__root).build()
    )

    /**
     * collection has a literal argument: mode is always the string GRID, not a variable, so
     * callers cannot change it. axisCollectionId may be null, and detailConfig is a nullable
     * GridConfig object.
     */
    private val rotator: List<CompiledSelection> = listOf(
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
      ).arguments(listOf(
        CompiledArgument.Builder(
          name = "mode",
          value = "GRID"
        ).build()
      )).selections(collection).build(),
      CompiledField.Builder(
        name = "config",
        type = RotatorConfig.type
      ).selections(config).build(),
      CompiledField.Builder(
        name = "detailConfig",
        type = GridConfig.type
      ).selections(detailConfig).build()
    )

    /**
     * The only root field; its id argument comes from the id variable, next to filterSelection and
     * page, which are used deeper in the tree.
     */
    val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "rotator",
        type = Rotator.type
      ).arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )).selections(rotator).build()
    )
}
