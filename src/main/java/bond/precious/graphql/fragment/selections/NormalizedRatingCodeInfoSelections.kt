/*
 * Compiled selection list for a rating-code fragment: a non-null __typename, a nullable language,
 * and ratingCodes as a nullable list of nullable strings. PlayableContentSelections spreads it
 * under normalizedRatingCodes when the typename is NormalizedRatingCode.
 */
package bond.precious.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import bond.precious.graphql.type.GraphQLString

object NormalizedRatingCodeInfoSelections {
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "language",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "ratingCodes",
          type = GraphQLString.type.list()
      ).build()
  )
}
