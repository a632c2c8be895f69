/*
 * Collects the media-metadata fields that the mobile, standard and TV selections share, each by
 * spreading this list under a MediaMetadata type condition. It selects a nullable metadataImages
 * object with five image slots and a nullable list of badges. Keeping these fields in one place
 * means an image or badge change reaches all three selections at once.
 */
package evdanix.rte.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.rte.graphql.fragment.selections.ImageFragmentSelections
import evdanix.rte.graphql.type.Badge
import evdanix.rte.graphql.type.GraphQLString
import evdanix.rte.graphql.type.Image
import evdanix.rte.graphql.type.MetadataImages

/**
 * Only nested objects are declared here, with no scalars. Any selection that spreads this list
 * must select id, title and its other scalars for itself.
 */
public object ContainerMediaMetadataSharedSelections {
  /**
   * Each of the five image slots (poster, thumbnail, promoTeaserLarge, promoTeaserSmall, square)
   * repeats the same pair, a __typename field and an Image fragment spread over
   * ImageFragmentSelections. A new slot needs that pair copied too, or the runtime has no type to
   * check the spread against. badges is a nullable list of non-null items, and every badge must
   * carry both label and detailedLabel. An empty badge list satisfies the type.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "metadataImages",
      type = MetadataImages.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "poster",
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
        name = "thumbnail",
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
        name = "promoTeaserLarge",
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
        name = "promoTeaserSmall",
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
        name = "square",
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
      )).build()
    )).build(),
    CompiledField.Builder(
      name = "badges",
      type = Badge.type.notNull().list()
    ).selections(listOf(
      CompiledField.Builder(
        name = "label",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "detailedLabel",
        type = GraphQLString.type.notNull()
      ).build()
    )).build()
  )
}
