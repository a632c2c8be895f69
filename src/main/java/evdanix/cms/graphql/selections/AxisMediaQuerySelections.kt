/*
 * Describes what the axisMedia lookup reads for one id: the media's own details through
 * AxisMediaInfoSelections, its seasons, a page of promotional contents, and its related
 * collections with a page of media posters each. Each private list is the child selection set of
 * one field. The lists are declared bottom-up, from leaf sets such as seasonsSelections to
 * axisMediaSelections and __root, because object properties initialize in order and a parent must
 * not read a child that is still unset. Two shapes hang under CollectionPage items: promotional
 * pages select AxisContent fragments, while related-collection pages select AxisMedia poster
 * fragments plus totalItemCount.
 */
package evdanix.cms.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.facades.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import evdanix.cms.graphql.fragment.selections.AxisContentFragmentSelections
import evdanix.cms.graphql.fragment.selections.AxisMediaInfoSelections
import evdanix.cms.graphql.fragment.selections.BasicMediaPosterFragmentSelections
import evdanix.cms.graphql.fragment.selections.SeasonInfoFragmentSelections
import evdanix.cms.graphql.type.AceContent
import evdanix.cms.graphql.type.AxisCollection
import evdanix.cms.graphql.type.AxisMedia
import evdanix.cms.graphql.type.AxisSeason
import evdanix.cms.graphql.type.Collection
import evdanix.cms.graphql.type.CollectionPage
import evdanix.cms.graphql.type.GraphQLID
import evdanix.cms.graphql.type.GraphQLInt
import evdanix.cms.graphql.type.GraphQLString

object AxisMediaQuerySelections {
  /**
   * Each season is matched on __typename and read with SeasonInfoFragmentSelections only when it
   * is an AxisSeason.
   */
  private val seasonsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(`type` = GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisSeason",
      possibleTypes = listOf("AxisSeason")
    ).selections(selections = SeasonInfoFragmentSelections.__root).build()
  )

  /**
   * Promotional page items are typed as AceContent, yet only those whose __typename is AxisContent
   * get fields beyond the typename.
   */
  private val itemsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(`type` = GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisContent",
      possibleTypes = listOf("AxisContent")
    ).selections(selections = AxisContentFragmentSelections.__root).build()
  )

  /**
   * Unlike collectionPageSelections, this page selects no totalItemCount, only its items.
   */
  private val pageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = CompiledGraphQL._list_2(item = AceContent.type)
    ).selections(selections = AxisMediaQuerySelections.itemsSelections).build()
  )

  private val promotionalContentsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "page",
      type = CollectionPage.type
    ).selections(selections =
        AxisMediaQuerySelections.pageSelections).build()
  )

  /**
   * Related-collection items get poster fields from BasicMediaPosterFragmentSelections only when
   * the typename is AxisMedia; other AceContent kinds yield just __typename.
   */
  private val mediaItemsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(`type` = GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisMedia",
      possibleTypes = listOf("AxisMedia")
    ).selections(selections = BasicMediaPosterFragmentSelections.__root).build()
  )

  /**
   * totalItemCount is wrapped as non-null here, unlike the page and collection fields above it,
   * which are left nullable.
   */
  private val collectionPageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalItemCount",
      type = CompiledGraphQL._notNull(`type` = GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = CompiledGraphQL._list_2(item = AceContent.type)
    ).selections(selections =
        AxisMediaQuerySelections.mediaItemsSelections).build()
  )

  private val collectionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "page",
      type = CollectionPage.type
    ).selections(selections =
        AxisMediaQuerySelections.collectionPageSelections).build()
  )

  /**
   * id and title are wrapped as non-null, while axisCollectionItemCount and collection are left
   * nullable.
   */
  private val relatedCollectionsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL._notNull(`type` = GraphQLID.type)
    ).build(),
    CompiledField.Builder(name = "axisCollectionItemCount", type = GraphQLInt.type).build(),
    CompiledField.Builder(
      name = "title",
      type = CompiledGraphQL._notNull(`type` = GraphQLString.type)
    ).build(),
    CompiledField.Builder(name = "collection", type = Collection.type)
      .selections(selections =
          AxisMediaQuerySelections.collectionSelections).build()
  )

  /**
   * Mixes a fragment with plain fields at one level. The media info fragment applies only to an
   * AxisMedia typename, whereas seasons, promotionalContents and relatedCollections are selected
   * whatever the type. The mode argument of promotionalContents is the fixed literal NONE rather
   * than a variable, so every request sends the same mode.
   */
  private val axisMediaSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(`type` = GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisMedia",
      possibleTypes = listOf("AxisMedia")
    ).selections(selections = AxisMediaInfoSelections.__root).build(),
    CompiledField.Builder(
      name = "seasons",
      type = CompiledGraphQL._list_2(item = AxisSeason.type)
    ).selections(selections = AxisMediaQuerySelections.seasonsSelections).build(),
    CompiledField.Builder(name = "promotionalContents", type = Collection.type)
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "mode",
          value = "NONE"
        ).build()))
      .selections(selections =
          AxisMediaQuerySelections.promotionalContentsSelections).build(),
    CompiledField.Builder(
      name = "relatedCollections",
      type = CompiledGraphQL._list_2(item = AxisCollection.type)
    ).selections(selections =
        AxisMediaQuerySelections.relatedCollectionsSelections).build()
  )

  /**
   * Only this root field takes a variable, and its id comes from the operation variable id.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "axisMedia", type = AxisMedia.type)
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()))
      .selections(selections = AxisMediaQuerySelections.axisMediaSelections).build()
  )
}
