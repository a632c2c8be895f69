/*
 * Lists the two fields read for an app screen, a required __typename and a required id, with no
 * nested selections.
 */
package evdanix.rte.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.facades.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import evdanix.rte.graphql.type.GraphQLString

public object RteAppScreenSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "id", type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build()
  )
}
