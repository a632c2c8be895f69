/*
 * Describes a batch media lookup: axisMedias takes a list of ids from the ids variable and returns
 * a wrapper. The wrapper's contents list holds AxisMedia items, each read through the SearchMedia
 * selection set. The shape matches the batch content lookup, with AxisMedia in place of
 * AxisContent. The lists are declared innermost first so each is initialized before __root embeds
 * it.
 */
package bond.precious.graphql.selections

import bond.precious.graphql.fragment.selections.SearchMediaSelections
import bond.precious.graphql.type.AxisItems_AxisMedia
import bond.precious.graphql.type.AxisMedia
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
public object MediasQuerySelections {
  /**
   * Applied to each element of contents; the SearchMedia fields apply only where __typename is
   * AxisMedia.
   */
  private val __contents: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "__typename", 
        type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
        typeCondition = "AxisMedia", 
        possibleTypes = listOf("AxisMedia")
        ).selections(
        selections = SearchMediaSelections.__root
        ).build()
      )

  /**
   * Both the contents list and its elements may be null, since neither is wrapped in notNull.
   */
  private val __axisMedias: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "contents", 
        type = AxisMedia.type.list()
        ).selections(__contents)
      .build()
      )

  /**
   * The argument axisIds is fed from the variable ids; for ids = [5, 6] the field is read as
   * axisMedias(axisIds: [5, 6]).
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "axisMedias", 
        type = AxisItems_AxisMedia.type
        )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "axisIds", 
          value = CompiledVariable(
          name = "ids"
          )
          ).build()
        ))
      .selections(__axisMedias)
      .build()
      )
}
// @formatter:on
