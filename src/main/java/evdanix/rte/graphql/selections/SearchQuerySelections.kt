/*
 * Describes the response shape of the search query: a single search field whose searchRequest and
 * sessionContext input objects mix operation variables with fixed values. The field returns paging
 * counters and a list of media results, which are read through a shared fragment.
 */
@file:Suppress(
    "RedundantExplicitType",
    "RedundantVisibilityModifier",
)

package evdanix.rte.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import evdanix.rte.graphql.fragment.selections.SearchMediaMetadataSelections
import evdanix.rte.graphql.type.GraphQLBoolean
import evdanix.rte.graphql.type.GraphQLInt
import evdanix.rte.graphql.type.GraphQLString
import evdanix.rte.graphql.type.MediaMetadata
import evdanix.rte.graphql.type.SearchResult

object SearchQuerySelections {
  /**
   * Each media result selects __typename so the MediaMetadata fragment from
   * SearchMediaMetadataSelections can be matched. Both the list and its entries are nullable.
   */
  private val __mediaResults: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MediaMetadata",
      possibleTypes = listOf("MediaMetadata")
    ).selections(SearchMediaMetadataSelections.__root)
      .build()
  )

  /**
   * pageSize, hasMore and found are all nullable, so readers must handle their absence.
   */
  private val __search: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageSize",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "hasMore",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "found",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "mediaResults",
      type = MediaMetadata.type.list()
    ).selections(__mediaResults)
      .build()
  )

  /**
   * searchQuery comes from the variable searchTerm and pageNumber from the variable pageNumber.
   * product is fixed to a constant string and pageSize to 50, so a request for pageNumber 2 still
   * asks for 50 results. sessionContext maps language and maturity as in the other queries.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "search",
      type = SearchResult.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "searchRequest",
          value = mapOf<String, Any>("searchQuery" to CompiledVariable("searchTerm"), "product" to "CRAVE", "pageNumber" to CompiledVariable("pageNumber"), "pageSize" to 50)
        ).build(),
        CompiledArgument.Builder(
          name = "sessionContext",
          value = mapOf<String, Any>("userLanguage" to CompiledVariable("language"), "userMaturity" to CompiledVariable("maturity"))
        ).build())
    ).selections(__search)
      .build()
  )
}
