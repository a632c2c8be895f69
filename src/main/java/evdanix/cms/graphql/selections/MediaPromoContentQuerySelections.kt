/*
 * Holds the compiled Apollo selection tree for a query that fetches the promotional contents of
 * one axisMedia, found by the id variable, one page at a time through the pageNum variable. Each
 * list nests the one declared above it, so they must keep this order, because Kotlin initializes
 * object properties top to bottom and an earlier reference to a later one would read it before it
 * is set. Only __root is visible outside.
 */
package evdanix.cms.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import evdanix.cms.graphql.fragment.selections.ContentSelections
import evdanix.cms.graphql.type.AceContent
import evdanix.cms.graphql.type.AxisMedia
import evdanix.cms.graphql.type.Collection
import evdanix.cms.graphql.type.CollectionPage
import evdanix.cms.graphql.type.GraphQLInt
import evdanix.cms.graphql.type.GraphQLString

object MediaPromoContentQuerySelections {
  /**
   * __typename is always requested, while the ContentSelections fields apply only to items whose
   * type is AxisContent.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisContent",
      possibleTypes = listOf("AxisContent")
    ).selections(ContentSelections.__root).build()
  )

  /**
   * The three counts are non-null, but items and each entry in it may be null.
   */
  private val __page: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalItemCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalPageCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalPageItemCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = AceContent.type.list()
    ).selections(__items).build()
  )

  /**
   * The page argument takes the pageNum variable's value when the query runs.
   */
  private val __promotionalContents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "page",
      type = CollectionPage.type
    ).arguments(listOf(
      CompiledArgument.Builder("page", CompiledVariable("pageNum")).build()
    )).selections(__page).build()
  )

  /**
   * mode is sent as the fixed value NONE, not as a variable.
   */
  private val __axisMedia: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "promotionalContents",
      type = Collection.type
    ).arguments(listOf(
      CompiledArgument.Builder("mode", "NONE").build()
    )).selections(__promotionalContents).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "axisMedia",
      type = AxisMedia.type
    ).arguments(listOf(
      CompiledArgument.Builder("id", CompiledVariable("id")).build()
    )).selections(__axisMedia).build()
  )
}
