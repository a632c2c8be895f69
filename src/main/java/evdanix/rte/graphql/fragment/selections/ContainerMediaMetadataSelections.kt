/*
 * Builds the standard media-metadata selection. It lists the same seven scalar fields as the
 * mobile variant, adds genres, an originating network logo and maturity ratings, and ends with the
 * MediaMetadata spread of shared images and badges. The logo goes through ImageFragmentSelections
 * behind a __typename field, the same way every image object in these selections does.
 */
package evdanix.rte.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.rte.graphql.fragment.selections.ContainerMediaMetadataSharedSelections
import evdanix.rte.graphql.fragment.selections.ImageFragmentSelections
import evdanix.rte.graphql.type.Dimension
import evdanix.rte.graphql.type.GraphQLString
import evdanix.rte.graphql.type.Image
import evdanix.rte.graphql.type.MediaMetadataType

public object ContainerMediaMetadataSelections {
  /**
   * genres is a nullable list of non-null Dimension items, while maturityRatings is a nullable
   * list whose items may also be null. Both pick only id and displayName. The fragment spread at
   * the end uses MediaMetadata as its type condition and possible type, so its fields apply only
   * when __typename resolves to MediaMetadata. ContainerMediaMetadataTVSelections repeats these
   * three fields after its own spread of the shared selection.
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
    CompiledField.Builder(
      name = "genres",
      type = Dimension.type.notNull().list()
    ).selections(listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "displayName",
        type = GraphQLString.type.notNull()
      ).build()
    )).build(),
    CompiledField.Builder(
      name = "originatingNetworkLogo",
      type = Image.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Image",
        possibleTypes = listOf("Image")
      ).selections(ImageFragmentSelections.__root).build()
    )).build(),
    CompiledField.Builder(
      name = "maturityRatings",
      type = Dimension.type.list()
    ).selections(listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "displayName",
        type = GraphQLString.type.notNull()
      ).build()
    )).build(),
    CompiledFragment.Builder(
      typeCondition = "MediaMetadata",
      possibleTypes = listOf("MediaMetadata")
    ).selections(ContainerMediaMetadataSharedSelections.__root).build()
  )
}
