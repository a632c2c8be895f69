/*
 * Describes a linked media item as a flat set of four non-null scalars, with no nested objects or
 * fragments.
 */
package bond.precious.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import bond.precious.graphql.type.GraphQLInt
import bond.precious.graphql.type.GraphQLString

public object LinkMediaSelections {
  /**
   * Here id is typed as a String while axisId is an Int, so the two identifiers are read as
   * different scalar types.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "axisId",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
