/*
 * Lists the fields a rotator query selects: the rotator named by the id variable, its ad unit with
 * key-value targeting, one page of its collection with media items read through the basic poster
 * fragment, and its config read through the rotator config fragment. Each private list is the
 * child selection set of one field in a later list, and __root joins them into one tree. Lists are
 * declared leaf first because object properties initialize in textual order, so a parent list must
 * come after every list it passes to selections().
 */
package evdanix.cms.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.fragment.selections.BasicMediaPosterFragmentSelections
import evdanix.cms.graphql.fragment.selections.RotatorConfigFragmentSelections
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

internal object PosterRotatorQuerySelections {
    /**
     * Targeting values nested under adUnit.keyValue; all six are nullable strings, so a response
     * may leave any of them null.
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
     * adultAudience is the only non-null field here; keyValue is an object field, so it carries
     * the nested list above instead of being a scalar.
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
     * __typename is selected so each item reports its concrete type; the poster fragment's fields
     * apply only when that type is AxisMedia, and an item of any other type keeps just its
     * typename.
     */
    private val items: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "AxisMedia",
        possibleTypes = listOf("AxisMedia")
      ).selections(BasicMediaPosterFragmentSelections.__root).build()
    )

    /**
     * items is a nullable list whose entries may also be null, while totalItemCount is a separate
     * non-null field rather than a count taken from the list.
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
     * page is selected with no arguments here, unlike RotatorQuerySelections, which passes
     * filterSelection and page variables.
     */
    private val collection: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "page",
        type = CollectionPage.type
      ).selections(page).build()
    )

    /**
     * Same typename-plus-fragment pattern as items: the RotatorConfig fragment's fields apply only
     * when the returned config's typename is RotatorConfig.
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
     * The one root field takes its id argument from the operation variable named id, so the same
     * tree serves every rotator and the value is bound only when the query runs.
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
