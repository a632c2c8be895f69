/*
 * Describes what one query reads for a single season: the axisSeason field, chosen by the id
 * variable. Its body is the shared Season selection set, applied through a type-conditioned
 * fragment. __root holds the outer field and points at __axisSeason, which is declared first
 * because object properties initialize in order.
 */
package bond.precious.graphql.selections

import bond.precious.graphql.fragment.selections.SeasonSelections
import bond.precious.graphql.type.AxisSeason
import bond.precious.graphql.type.GraphQLString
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
public object AxisSeasonQuerySelections {
  /**
   * __typename is selected so the response object's type can be checked against the AxisSeason
   * condition; only objects of that type receive the fragment's fields.
   */
  private val __axisSeason: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "__typename", 
        type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
        typeCondition = "AxisSeason", 
        possibleTypes = listOf("AxisSeason")
        ).selections(
        selections = SeasonSelections.__root
        ).build()
      )

  /**
   * axisSeason is nullable here, so a missing season comes back as null with none of its nested
   * selections.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "axisSeason", 
        type = AxisSeason.type
        )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "id", 
          value = CompiledVariable(
          name = "id"
          )
          ).build()
        ))
      .selections(__axisSeason)
      .build()
      )
}
// @formatter:on
