/*
 * Describes the query for one media tab: axisMediaTab, chosen by the id variable. Its fields come
 * from the MediaTabInfo selection set, applied through a MediaTab-conditioned fragment. __root is
 * the entry point and embeds __axisMediaTab, which is declared first so it is initialized before
 * __root reads it.
 */
package bond.precious.graphql.selections

import bond.precious.graphql.fragment.selections.MediaTabInfoSelections
import bond.precious.graphql.type.GraphQLString
import bond.precious.graphql.type.MediaTab
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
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
public object MediaTabInfoQuerySelections {
  /**
   * __typename is selected so the returned object's type can be checked before the MediaTab
   * fragment's fields apply.
   */
  private val __axisMediaTab: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "__typename", 
        type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
        typeCondition = "MediaTab", 
        possibleTypes = listOf("MediaTab")
        ).selections(
        selections = MediaTabInfoSelections.__root
        ).build()
      )

  /**
   * axisMediaTab is nullable, so a missing tab comes back as null with none of its nested fields.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "axisMediaTab", 
        type = MediaTab.type
        )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "id", 
          value = CompiledVariable(
          name = "id"
          )
          ).build()
        ))
      .selections(__axisMediaTab)
      .build()
      )
}
// @formatter:on
