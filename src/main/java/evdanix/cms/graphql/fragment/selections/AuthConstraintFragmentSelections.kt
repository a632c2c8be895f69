/*
 * Selects an auth constraint's required authRequired flag and its optional packageName.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.type.GraphQLBoolean
import evdanix.cms.graphql.type.GraphQLString

public object AuthConstraintFragmentSelections {
  /**
   * Only authRequired is wrapped in notNull(), so packageName may be absent or null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "authRequired",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "packageName",
      type = GraphQLString.type
    ).build()
  )
}
