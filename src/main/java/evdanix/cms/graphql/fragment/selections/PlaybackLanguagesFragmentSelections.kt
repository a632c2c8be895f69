/*
 * Selects only language and destinationCode, both nullable strings, with no __typename, so the
 * root has exactly two leaf fields and no nested selections.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import evdanix.cms.graphql.type.GraphQLString

object PlaybackLanguagesFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "language", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "destinationCode", 
      type = GraphQLString.type
    ).build()
  )
}
