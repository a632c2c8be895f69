/*
 * Selects a rotator of promotional teasers by the id variable, with its id, title, one page of its
 * collection and its config. Unlike the poster queries, it selects no ad unit. Each item is read
 * through the promo teaser fragment when its typename is PromotionalTeaser. The lists nest leaf
 * first, because object properties initialize in declaration order.
 */
package evdanix.cms.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.fragment.selections.PromoTeaserInfoSelections
import evdanix.cms.graphql.fragment.selections.RotatorConfigFragmentSelections
import evdanix.cms.graphql.type.AceContent
import evdanix.cms.graphql.type.Collection
import evdanix.cms.graphql.type.CollectionPage
import evdanix.cms.graphql.type.GraphQLID
import evdanix.cms.graphql.type.GraphQLInt
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.Rotator
import evdanix.cms.graphql.type.RotatorConfig

internal object PromoTeaserRotatorQuerySelections {
    /**
     * The teaser fragment's fields apply only to items whose __typename is PromotionalTeaser;
     * other items carry just the typename.
     */
    private val items: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "PromotionalTeaser",
        possibleTypes = listOf("PromotionalTeaser")
      ).selections(PromoTeaserInfoSelections.__root).build()
    )

    /**
     * totalItemCount is non-null, while items and each entry in it may be null.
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
     * page is selected without arguments.
     */
    private val collection: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "page",
        type = CollectionPage.type
      ).selections(page).build()
    )

    /**
     * Config fields come from the rotator config fragment, gated by __typename.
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
     * Only id and title are non-null; collection and config may be null and expand into the lists
     * above.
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
        name = "collection",
        type = Collection.type
      ).selections(collection).build(),
      CompiledField.Builder(
        name = "config",
        type = RotatorConfig.type
      ).selections(config).build()
    )

    /**
     * The rotator is chosen through the id variable supplied when the query runs.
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
