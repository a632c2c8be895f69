/*
 * Selects the fields of a screen link action by its concrete type. It uses the same six branches
 * and field lists as LinkActionFragmentSelections, but holds them as separate values. __root asks
 * for __typename and then one inline fragment per type, each using a private list declared above
 * it. The runtime reads a branch only when __typename equals that fragment's single possible type.
 * Since Kotlin builds object properties in text order, the private lists must stay above __root,
 * or __root would capture null entries.
 */
package evdanix.rte.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.facades.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import evdanix.rte.graphql.type.CollectionMetadataType
import evdanix.rte.graphql.type.ContainerDisplayType
import evdanix.rte.graphql.type.GraphQLString
import evdanix.rte.graphql.type.ScreenRenderType

public object ScreenLinkActionFragmentSelections {
  /**
   * Container branch: id and displayType are required, while displayTitle may be null.
   */
  private val __onContainer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "displayTitle", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "displayType", type = CompiledGraphQL.`_notNull`(ContainerDisplayType.type)
    ).build()
  )

  /**
   * Screen branch: channelName may be null, and the required renderType is typed as
   * ScreenRenderType.
   */
  private val __onScreen: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "title", type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "channelName", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "renderType", type = CompiledGraphQL.`_notNull`(ScreenRenderType.type)
    ).build()
  )

  /**
   * URL branch: link is the only field, and it is nullable.
   */
  private val __onURL: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "link", type = GraphQLString.type
    ).build()
  )

  private val __onMediaMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "title", type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build()
  )

  private val __onContentMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "title", type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build()
  )

  /**
   * CollectionMetadata adds a required collectionType to the id and title that are also read for
   * MediaMetadata and ContentMetadata.
   */
  private val __onCollectionMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "title", type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "collectionType", type = CompiledGraphQL.`_notNull`(CollectionMetadataType.type)
    ).build()
  )

  /**
   * Example: an action with __typename "URL" matches only the URL fragment, so the parsed object
   * holds __typename and link. A __typename outside the six listed matches no fragment and yields
   * __typename alone.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type = CompiledGraphQL.`_notNull`(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Container",
      possibleTypes = listOf("Container")
    ).selections(__onContainer).build(),
    CompiledFragment.Builder(
      typeCondition = "Screen",
      possibleTypes = listOf("Screen")
    ).selections(__onScreen).build(),
    CompiledFragment.Builder(
      typeCondition = "URL",
      possibleTypes = listOf("URL")
    ).selections(__onURL).build(),
    CompiledFragment.Builder(
      typeCondition = "MediaMetadata",
      possibleTypes = listOf("MediaMetadata")
    ).selections(__onMediaMetadata).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentMetadata",
      possibleTypes = listOf("ContentMetadata")
    ).selections(__onContentMetadata).build(),
    CompiledFragment.Builder(
      typeCondition = "CollectionMetadata",
      possibleTypes = listOf("CollectionMetadata")
    ).selections(__onCollectionMetadata).build()
  )
}
