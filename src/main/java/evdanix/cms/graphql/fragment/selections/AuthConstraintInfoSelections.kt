/*
 * Selects the auth constraint fields authRequired and packageName, and adds a required __typename
 * and an optional subscriptionName.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.type.GraphQLBoolean
import evdanix.cms.graphql.type.GraphQLString

public object AuthConstraintInfoSelections {
  /**
   * __typename and authRequired are the non-null entries, while packageName and subscriptionName
   * may be absent.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "authRequired",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "packageName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subscriptionName",
      type = GraphQLString.type
    ).build()
  )
}
