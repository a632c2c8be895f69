/*
 * Describes what the rotator lookup reads for one id: the rotator's id and title, a
 * displayTotalItemCount flag under config, and a collection whose page carries totalItemCount and
 * items read as links. The lists nest from itemsSelections through pageSelections and
 * collectionSelections into rotatorSelections and __root. They are declared in that order so every
 * list a builder reads is already initialized. configSelections is a separate branch, hanging
 * directly under the config field.
 */
package evdanix.cms.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.facades.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import evdanix.cms.graphql.fragment.selections.MobileLinkFragmentSelections
import evdanix.cms.graphql.type.AceContent
import evdanix.cms.graphql.type.Collection
import evdanix.cms.graphql.type.CollectionPage
import evdanix.cms.graphql.type.GraphQLBoolean
import evdanix.cms.graphql.type.GraphQLID
import evdanix.cms.graphql.type.GraphQLInt
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.Rotator
import evdanix.cms.graphql.type.RotatorConfig

object BrandRotatorQuerySelections {
  /**
   * Page items are typed as AceContent, but link fields from MobileLinkFragmentSelections apply
   * only when __typename is Link; other kinds carry just their typename.
   */
  private val itemsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(`type` = GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).selections(selections = MobileLinkFragmentSelections.__root).build()
  )

  /**
   * totalItemCount is wrapped as non-null, while the page and collection fields above it are
   * nullable.
   */
  private val pageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalItemCount",
      type = CompiledGraphQL._notNull(`type` = GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = CompiledGraphQL._list_2(item = AceContent.type)
    ).selections(selections = BrandRotatorQuerySelections.itemsSelections).build()
  )

  private val collectionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "page",
      type = CollectionPage.type
    ).selections(selections =
        BrandRotatorQuerySelections.pageSelections).build()
  )

  /**
   * displayTotalItemCount is a non-null Boolean, but config itself is nullable, so the flag is
   * absent whenever config is null.
   */
  private val configSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayTotalItemCount",
      type = CompiledGraphQL._notNull(`type` = GraphQLBoolean.type)
    ).build()
  )

  /**
   * id and title are non-null; collection and config may come back null.
   */
  private val rotatorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL._notNull(`type` = GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = CompiledGraphQL._notNull(`type` = GraphQLString.type)
    ).build(),
    CompiledField.Builder(name = "collection", type = Collection.type)
      .selections(selections =
          BrandRotatorQuerySelections.collectionSelections).build(),
    CompiledField.Builder(name = "config", type = RotatorConfig.type)
      .selections(selections =
          BrandRotatorQuerySelections.configSelections).build()
  )

  /**
   * The rotator id comes from the operation variable id when the query runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "rotator", type = Rotator.type)
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()))
      .selections(selections = BrandRotatorQuerySelections.rotatorSelections).build()
  )
}
