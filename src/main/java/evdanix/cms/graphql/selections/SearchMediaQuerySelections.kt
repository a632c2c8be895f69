/*
 * Describes the response shape of a paged media search by title: one page of matching AxisMedia
 * items, plus the totals and next/previous flags needed to page through results. The search term
 * and page number come from the searchTerm and pageNumber variables. The page size is fixed in the
 * selection itself rather than passed in.
 */
package evdanix.cms.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.fragment.selections.BasicMediaPosterFragmentSelections
import evdanix.cms.graphql.type.AxisMedia
import evdanix.cms.graphql.type.CollectionMediaPage
import evdanix.cms.graphql.type.GraphQLBoolean
import evdanix.cms.graphql.type.GraphQLInt
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.Medias

object SearchMediaQuerySelections {
  /**
   * Items select __typename so that each one can be checked against the AxisMedia fragment before
   * the poster fields from BasicMediaPosterFragmentSelections are applied.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AxisMedia",
      possibleTypes = listOf(
        "AxisMedia"
      )
    )
    .selections(BasicMediaPosterFragmentSelections.__root)
    .build()
  )

  /**
   * All four paging fields are declared non-null, while items is a nullable list, so the counts
   * and flags are expected even when items is null or empty.
   */
  private val __page: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalItemCount",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "totalPageCount",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "hasPreviousPage",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "items",
      type = AxisMedia.type.list()
    )
    .selections(__items)
    .build()
  )

  /**
   * page takes its page argument from the pageNumber variable, so each page number is cached under
   * its own field key.
   */
  private val __searchMedia: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "page",
      type = CollectionMediaPage.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "page",
        value = com.apollographql.apollo3.api.CompiledVariable("pageNumber")
      ).build()
    ))
    .selections(__page)
    .build()
  )

  /**
   * pageSize is the literal 50, not a variable. Because arguments form part of the cached field
   * key, changing this value stores results under a different key than earlier searches for the
   * same term.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchMedia",
      type = Medias.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "pageSize",
        value = 50
      ).build(),
      CompiledArgument.Builder(
        name = "titleMatches",
        value = com.apollographql.apollo3.api.CompiledVariable("searchTerm")
      ).build()
    ))
    .selections(__searchMedia)
    .build()
  )
}
