/*
 * Defines the compact media-metadata selection: seven scalar fields including __typename, then a
 * MediaMetadata spread that pulls in the shared images and badges. Compared with
 * ContainerMediaMetadataSelections, it leaves out genres, the network logo and maturity ratings.
 */
package evdanix.rte.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import evdanix.rte.graphql.fragment.selections.ContainerMediaMetadataSharedSelections
import evdanix.rte.graphql.type.GraphQLString
import evdanix.rte.graphql.type.MediaMetadataType

public object ContainerMediaMetadataMobileSelections {
  /**
   * Image slots and badges are not listed here. They arrive through the trailing spread of
   * ContainerMediaMetadataSharedSelections, so changes to them belong in that shared list, and
   * they reach every selection that spreads it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mediaType",
      type = MediaMetadataType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shortDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "productionYear",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "seasonsCountLabel",
      type = GraphQLString.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MediaMetadata",
      possibleTypes = listOf("MediaMetadata")
    ).selections(ContainerMediaMetadataSharedSelections.__root).build()
  )
}
