/*
 * Wraps TrailerContentSelections in an AxisContent type condition, so a trailer's fields are read
 * only when its __typename is AxisContent. ShowPageMediaSelections uses this for the trailer of a
 * trailer media action.
 */
package bond.precious.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.facades.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import bond.precious.graphql.type.GraphQLString

public object TrailerInfoSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AxisContent",
      possibleTypes = listOf("AxisContent")
    ).selections(
      selections = TrailerContentSelections.__root
    ).build()
  )
}
