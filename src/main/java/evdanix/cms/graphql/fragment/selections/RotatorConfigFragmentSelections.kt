/*
 * Lists four non-null boolean display flags for a rotator config, with no __typename of its own.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.type.GraphQLBoolean

public object RotatorConfigFragmentSelections {
  /**
   * RotatorInfoFragmentSelections applies this list as a fragment on RotatorConfig, beside the
   * config's own __typename and style fields, and that is where the type name is read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayTotalItemCount",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayTitle",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hideMediaTitle",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "disableBadges",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
