/*
 * Lists the fields read for a linked image: its id, a title, opening and width options, a list of
 * images per breakpoint, and the action it triggers. The two nested lists reuse the root
 * selections of EditorialImageFragmentSelections and LinkActionFragmentSelections, so any change
 * to those objects also changes what this fragment reads.
 */
package evdanix.rte.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.facades.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import evdanix.rte.graphql.type.EditorialImage
import evdanix.rte.graphql.type.GraphQLString
import evdanix.rte.graphql.type.LinkAction
import evdanix.rte.graphql.type.LinkImageWidthStyle
import evdanix.rte.graphql.type.LinkOpenIn

public object LinkImageFragmentSelections {
  private val __imagesByBreakpoint: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EditorialImage",
      possibleTypes = listOf("EditorialImage")
    ).selections(EditorialImageFragmentSelections.__root).build()
  )

  /**
   * The LinkAction fragment names six possible types, so any of them passes this first check.
   * LinkActionFragmentSelections.__root then picks the fields for each type by __typename.
   */
  private val __action: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LinkAction",
      possibleTypes = listOf("Container", "Screen", "URL", "MediaMetadata",
          "ContentMetadata", "CollectionMetadata")
    ).selections(LinkActionFragmentSelections.__root).build()
  )

  /**
   * displayTitle is read under the response key linkImageTitle, so parsed data holds it there
   * rather than under displayTitle. openIn, widthStyle and imagesByBreakpoint may be null, while
   * id, the title and action may not. The private lists above must be declared before this
   * property, because it reads them while it is being initialized.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "displayTitle", type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).alias("linkImageTitle").build(),
    CompiledField.Builder(
      name = "openIn", type = LinkOpenIn.type
    ).build(),
    CompiledField.Builder(
      name = "widthStyle", type = LinkImageWidthStyle.type
    ).build(),
    CompiledField.Builder(
      name = "imagesByBreakpoint", type = CompiledGraphQL.`_list_2`(EditorialImage.type)
    ).selections(__imagesByBreakpoint).build(),
    CompiledField.Builder(
      name = "action", type = CompiledGraphQL.`_notNull`(LinkAction.type)
    ).selections(__action).build()
  )
}
