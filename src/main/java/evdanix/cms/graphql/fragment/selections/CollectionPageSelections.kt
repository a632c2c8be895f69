/*
 * Describes a paged read of a collection: one page field, chosen by the page variable, whose
 * result carries paging counts, flags and a polymorphic items list. Unlike
 * CollectionPageFragmentSelections, the paging fields sit under a page field that takes an
 * argument, and there is no Link branch. A Link item here therefore gets only __typename and id.
 * Selections nest from items to page to __root in declaration order, because each initializer
 * reads the lists above it.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import evdanix.cms.graphql.type.AceContent
import evdanix.cms.graphql.type.CollectionPage
import evdanix.cms.graphql.type.GraphQLBoolean
import evdanix.cms.graphql.type.GraphQLID
import evdanix.cms.graphql.type.GraphQLInt
import evdanix.cms.graphql.type.GraphQLString

object CollectionPageSelections {
  /**
   * Each fragment's possibleTypes holds one distinct typename, so an item matches at most one of
   * the three branches.
   */
  private val items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisMedia",
      possibleTypes = listOf(
        "AxisMedia"
      )
    )
    .selections(AxisMediaBasicInfoSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AxisContent",
      possibleTypes = listOf(
        "AxisContent"
      )
    )
    .selections(BasicAxisContentFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AxisCollection",
      possibleTypes = listOf(
        "AxisCollection"
      )
    )
    .selections(AxisCollectionDetailsSelections.__root)
    .build()
  )

  private val page: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalItemCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasPreviousPage",
      type = GraphQLBoolean.type.notNull()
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
    )
    .selections(items)
    .build()
  )

  /**
   * The page argument is bound to the operation variable named page rather than to a fixed value.
   * The operation using this selection must therefore declare and supply that variable, and each
   * value addresses its own page of the same field.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "page",
      type = CollectionPage.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("page", CompiledVariable("page")).build()
    ))
    .selections(page)
    .build()
  )
}
