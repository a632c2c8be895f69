/*
 * Describes which fields to read from a link action, choosing them by the object's concrete type.
 * The public __root list asks for __typename and then adds one inline fragment for each of six
 * types. Each fragment points at a private field list declared above it. The Apollo runtime walks
 * such lists when it needs the shape of the response, and it compares __typename with each
 * fragment's possibleTypes to decide which branch applies. The private lists must stay above
 * __root, because Kotlin initializes object properties in text order and __root reads them while
 * it is being built.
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

public object LinkActionFragmentSelections {
  /**
   * Fields for a Container target: id and displayType are wrapped in _notNull, while displayTitle
   * is not, so displayTitle alone may come back null.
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
   * Screen targets read a required id, title and renderType, plus channelName, which is the one
   * field here that may be null.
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
   * A URL target carries a single link field with no _notNull, so a URL action without a link
   * still fits this selection.
   */
  private val __onURL: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "link", type = GraphQLString.type
    ).build()
  )

  /**
   * MediaMetadata and ContentMetadata both ask for the same required id and title, but the two
   * lists are separate values that happen to have equal content.
   */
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
   * CollectionMetadata reads the same id and title as the two lists above, and adds a required
   * collectionType.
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
   * __typename comes first and is required, because it decides the branch. For example, an object
   * whose __typename is "Screen" matches only the Screen fragment, so id, title, channelName and
   * renderType are read and the other five branches are skipped.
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
