/*
 * Describes a link-image fragment: a required id and displayTitle, nullable widthStyle and openIn
 * values, a collection of images, and a required action. Image entries use
 * EditorialImageFragmentSelections, while the action reuses LinkActionFragmentSelections. Both
 * nested objects select __typename next to their fragment spread, so the runtime can check each
 * object's concrete type against the fragment's type condition.
 */
package evdanix.rte.graphql.fragment.selections

import com.apollographql.apollo3.api.facades.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import evdanix.rte.graphql.fragment.selections.EditorialImageFragmentSelections
import evdanix.rte.graphql.fragment.selections.LinkActionFragmentSelections
import evdanix.rte.graphql.type.EditorialImage
import evdanix.rte.graphql.type.GraphQLString
import evdanix.rte.graphql.type.LinkAction
import evdanix.rte.graphql.type.LinkImageWidthStyle
import evdanix.rte.graphql.type.LinkOpenIn

public object ContainerLinkImageSelections {
  /**
   * The imagesByBreakpoint type is EditorialImage.type wrapped by CompiledGraphQL.`_list_2`. Each
   * element carries __typename plus the EditorialImage fragment fields. Of the nested objects,
   * only action is built with notNull(), so it is the one that must always be present.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "widthStyle",
      type = LinkImageWidthStyle.type
    ).build(),
    CompiledField.Builder(
      name = "displayTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "openIn",
      type = LinkOpenIn.type
    ).build(),
    CompiledField.Builder(
      name = "imagesByBreakpoint",
      type = CompiledGraphQL.`_list_2`(EditorialImage.type)
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "EditorialImage",
        possibleTypes = listOf("EditorialImage")
      ).selections(EditorialImageFragmentSelections.__root).build()
    )).build(),
    CompiledField.Builder(
      name = "action",
      type = LinkAction.type.notNull()
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "LinkAction",
        possibleTypes = listOf("LinkAction")
      ).selections(LinkActionFragmentSelections.__root).build()
    )).build()
  )
}
