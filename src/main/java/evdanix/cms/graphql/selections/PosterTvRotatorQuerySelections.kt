/*
 * Describes the TV form of the poster rotator query: the same tree of rotator, ad unit, collection
 * page and config, with two differences. Collection items can match either of two fragments, TV
 * poster media or playable preview content, chosen by each item's __typename. The rotator also
 * selects hasPersonalizedCollection and axisCollectionId. Lists are declared leaf first because
 * object properties initialize in order, so each list must come after every list it nests.
 */
package evdanix.cms.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.fragment.selections.PlayablePreviewContentSelections
import evdanix.cms.graphql.fragment.selections.RotatorConfigFragmentSelections
import evdanix.cms.graphql.fragment.selections.TvMediaPosterFragmentSelections
import evdanix.cms.graphql.type.AceAdUnit
import evdanix.cms.graphql.type.AceContent
import evdanix.cms.graphql.type.AdUnitConfig
import evdanix.cms.graphql.type.Collection
import evdanix.cms.graphql.type.CollectionPage
import evdanix.cms.graphql.type.GraphQLBoolean
import evdanix.cms.graphql.type.GraphQLID
import evdanix.cms.graphql.type.GraphQLInt
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.Rotator
import evdanix.cms.graphql.type.RotatorConfig

internal object PosterTvRotatorQuerySelections {
    /**
     * Six nullable strings read from adUnit.keyValue; a null in any of them is allowed by the
     * selected type.
     */
    private val keyValue: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "mediaType",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "adTarget",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "contentType",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "pageTitle",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "revShare",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "subType",
        type = GraphQLString.type
      ).build()
    )

    /**
     * Only adultAudience is non-null; the keyValue object expands into the list above.
     */
    private val adUnit: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "adultAudience",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "analyticsTitle",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "heroBrand",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "pageType",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "product",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "revShare",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "keyValue",
        type = AdUnitConfig.type
      ).selections(keyValue).build()
    )

    /**
     * __typename decides which fragment applies to an item: AxisMedia uses the TV poster fields,
     * AxisContent uses the playable preview fields, and an item of another type gets neither, only
     * its typename. Each condition lists one possible type, so at most one fragment matches any
     * item.
     */
    private val items: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "AxisMedia",
        possibleTypes = listOf("AxisMedia")
      ).selections(TvMediaPosterFragmentSelections.__root).build(),
      CompiledFragment.Builder(
        typeCondition = "AxisContent",
        possibleTypes = listOf("AxisContent")
      ).selections(PlayablePreviewContentSelections.__root).build()
    )

    /**
     * A non-null totalItemCount next to a nullable list of nullable items.
     */
    private val page: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "totalItemCount",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "items",
        type = AceContent.type.list()
      ).selections(items).build()
    )

    /**
     * page is selected without arguments in this query.
     */
    private val collection: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "page",
        type = CollectionPage.type
      ).selections(page).build()
    )

    /**
     * The RotatorConfig fragment applies only when the config's __typename matches it.
     */
    private val config: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "RotatorConfig",
        possibleTypes = listOf("RotatorConfig")
      ).selections(RotatorConfigFragmentSelections.__root).build()
    )

    /**
     * Compared with the non-TV poster query, this list adds hasPersonalizedCollection, which is
     * non-null, and axisCollectionId, which is a nullable Int; the other fields match that query.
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
        name = "brandedRow",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "hasPersonalizedCollection",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "axisCollectionId",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "adUnit",
        type = AceAdUnit.type
      ).selections(adUnit).build(),
      CompiledField.Builder(
        name = "collection",
        type = Collection.type
      ).selections(collection).build(),
      CompiledField.Builder(
        name = "config",
        type = RotatorConfig.type
      ).selections(config).build()
    )

    /**
     * The root rotator field binds its id argument to the id variable at execution time rather
     * than to a fixed value.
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
