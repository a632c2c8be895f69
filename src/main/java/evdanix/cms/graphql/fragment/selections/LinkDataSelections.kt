/*
 * Describes the fields read for a link: a required title; an optional render style, link type, url
 * and label; and internalContentApps, which points at AceContent. Inside that object, __typename
 * and title are always selected. id, containerType and screenCollectionType are read only when the
 * returned typename is Screen, through a conditional fragment. For any other AceContent type those
 * three fields are absent from the result.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.type.AceContent
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.LinkRenderStyle
import evdanix.cms.graphql.type.LinkType
import evdanix.cms.graphql.type.ScreenCollectionType

public object LinkDataSelections {
  /**
   * At this level only title is required. A link with no url and no linkLabel still matches, and
   * internalContentApps may be null, which skips everything nested under it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "renderAs",
      type = LinkRenderStyle.type
    ).build(),
    CompiledField.Builder(
      name = "linkType",
      type = LinkType.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "linkLabel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "internalContentApps",
      type = AceContent.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Screen",
        possibleTypes = listOf("Screen")
      ).selections(listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "containerType",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "screenCollectionType",
          type = ScreenCollectionType.type
        ).build()
      )).build()
    )).build()
  )
}
