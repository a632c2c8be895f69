/*
 * Selects, for a normalized rating code, a nullable language and a nullable list of nullable
 * rating-code strings, with no __typename, as the only two fields of __root.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import evdanix.cms.graphql.type.GraphQLString

object NormalizedRatingCodeFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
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
