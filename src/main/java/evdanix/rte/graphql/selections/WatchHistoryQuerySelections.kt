/*
 * Describes the response shape of the userWatchHistory query: a list of watched entries, each with
 * media and content identifiers and names plus a creation time. It is requested with only the
 * language and maturity session context.
 */
@file:Suppress(
    "RedundantExplicitType",
    "RedundantVisibilityModifier",
)

package evdanix.rte.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import evdanix.rte.graphql.type.GraphQLString
import evdanix.rte.graphql.type.WatchHistoryContent

object WatchHistoryQuerySelections {
  /**
   * Every field is non-null. Long is written fully qualified so that it resolves to the schema
   * scalar type rather than kotlin.Long, which Kotlin imports by default.
   */
  private val __userWatchHistory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mediaId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mediaName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdDateSecs",
      type = evdanix.rte.graphql.type.Long.type.notNull()
    ).build()
  )

  /**
   * userWatchHistory is [WatchHistoryContent!], so the list may be null but its entries may not.
   * This property must stay below __userWatchHistory because object properties are initialized in
   * declaration order.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userWatchHistory",
      type = WatchHistoryContent.type.notNull().list()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "sessionContext",
          value = mapOf<String, Any>("userLanguage" to CompiledVariable("language"), "userMaturity" to CompiledVariable("maturity"))
        ).build())
    ).selections(__userWatchHistory)
      .build()
  )
}
