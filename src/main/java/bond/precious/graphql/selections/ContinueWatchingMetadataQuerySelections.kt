/*
 * Describes a batch lookup: axisContents takes its list of ids from the ids variable and returns a
 * wrapper. The wrapper's contents field is a list of AxisContent items, each read through the
 * EpisodeInfo selection set. Selection lists nest from __root down to __contents and are declared
 * innermost first, so each is initialized before it is used.
 */
package bond.precious.graphql.selections

import bond.precious.graphql.fragment.selections.EpisodeInfoSelections
import bond.precious.graphql.type.AxisContent
import bond.precious.graphql.type.AxisItems_AxisContent
import bond.precious.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

// @formatter:off
@kotlin.Suppress(
   "RedundantExplicitType",
   "RedundantVisibilityModifier",
   "TestOnlyProblems",
   "UNCHECKED_CAST",
   "kotlin:S1192",
   "kotlin:S1479",
   "kotlin:S1905",
   "kotlin:S3776",
   "kotlin:S6539"
)
public object ContinueWatchingMetadataQuerySelections {
  /**
   * Applied to every element of contents; the fragment's fields apply only when an element's
   * __typename is AxisContent.
   */
  private val __contents: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "__typename", 
        type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
        typeCondition = "AxisContent", 
        possibleTypes = listOf("AxisContent")
        ).selections(
        selections = EpisodeInfoSelections.__root
        ).build()
      )

  /**
   * contents is a nullable list of nullable elements, since neither the list nor its item type is
   * wrapped in notNull.
   */
  private val __axisContents: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "contents", 
        type = AxisContent.type.list()
        ).selections(__contents)
      .build()
      )

  /**
   * The argument is named axisIds while the query variable is ids; for ids = [10, 11] the request
   * reads axisContents(axisIds: [10, 11]).
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "axisContents", 
        type = AxisItems_AxisContent.type
        )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "axisIds", 
          value = CompiledVariable(
          name = "ids"
          )
          ).build()
        ))
      .selections(__axisContents)
      .build()
      )
}
// @formatter:on
