/*
 * Lists a minimal link: a required id, plus an action whose only type-specific field is link,
 * which is read when the action's __typename is URL.
 */
package evdanix.rte.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.facades.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import evdanix.rte.graphql.type.GraphQLString
import evdanix.rte.graphql.type.LinkAction

public object LinkSelections {
  private val __onURL: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "link", type = GraphQLString.type
    ).build()
  )

  /**
   * An action of any type other than URL yields just __typename, since no other fragment is listed
   * here. __onURL must stay declared above this list, because __action reads it during
   * initialization.
   */
  private val __action: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "URL",
      possibleTypes = listOf("URL")
    ).selections(__onURL).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "action", type = CompiledGraphQL.`_notNull`(LinkAction.type)
    ).selections(__action).build()
  )
}
