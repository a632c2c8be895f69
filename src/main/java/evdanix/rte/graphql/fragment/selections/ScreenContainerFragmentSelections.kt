/*
 * Lists the flat fields read for a screen container: a required id, style and displayType, and a
 * displayTitle that may be null.
 */
package evdanix.rte.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.facades.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import evdanix.rte.graphql.type.ContainerDisplayStyle
import evdanix.rte.graphql.type.ContainerDisplayType
import evdanix.rte.graphql.type.GraphQLString

public object ScreenContainerFragmentSelections {
  /**
   * With no __typename and no fragments, the same four fields are read whatever the concrete type
   * of the object is.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "displayTitle", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "style", type = CompiledGraphQL.`_notNull`(ContainerDisplayStyle.type)
    ).build(),
    CompiledField.Builder(
      name = "displayType", type = CompiledGraphQL.`_notNull`(ContainerDisplayType.type)
    ).build()
  )
}
