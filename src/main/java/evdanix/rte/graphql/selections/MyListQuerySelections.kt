/*
 * Describes the small field set the my-list query selects on each medias entry: its poster image
 * and, for MediaMetadata entries, the id and badge labels. __poster feeds __metadataImages, and
 * that list, together with __onMediaMetadata, feeds __medias. __root then attaches __medias to the
 * medias field with the same ids and sessionContext arguments as the media metadata query. The
 * lists are declared children first because the object initializes them in order.
 */
package evdanix.rte.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.rte.graphql.fragment.selections.ImageFragmentSelections
import evdanix.rte.graphql.type.Badge
import evdanix.rte.graphql.type.GraphQLString
import evdanix.rte.graphql.type.Image
import evdanix.rte.graphql.type.MediaMetadata
import evdanix.rte.graphql.type.MetadataImages

public object MyListQuerySelections {
  /**
   * Applies the Image fragment's fields when __typename is Image, the only possible type listed.
   */
  private val __poster: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(ImageFragmentSelections.__root).build(),
  )

  private val __metadataImages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "poster",
      type = Image.type
    ).selections(__poster).build(),
  )

  /**
   * Only label is selected for each badge, where the contents query also asks for detailedLabel.
   */
  private val __badges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * These fields are taken only when __typename is MediaMetadata. badges is [Badge!], so the list
   * may be null but no entry may.
   */
  private val __onMediaMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "badges",
      type =
          Badge.type.notNull().list()
    ).selections(__badges).build(),
  )

  /**
   * metadataImages sits outside the fragment, so it is requested on any medias entry. id and
   * badges come only through __onMediaMetadata.
   */
  private val __medias: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "metadataImages",
      type = MetadataImages.type
    ).selections(__metadataImages).build(),
    CompiledFragment.Builder(
      typeCondition = "MediaMetadata",
      possibleTypes = listOf("MediaMetadata")
    ).selections(__onMediaMetadata).build(),
  )

  /**
   * The medias list may be null, but its entries may not. The sessionContext keys userLanguage and
   * userMaturity take the language and maturity variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "medias",
      type =
          MediaMetadata.type.notNull().list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "ids",
        value = CompiledVariable("ids")
      ).build(),
      CompiledArgument.Builder(
        name = "sessionContext",
        value = mapOf<String, Any>(
          "userLanguage" to CompiledVariable("language"),
          "userMaturity" to CompiledVariable("maturity")
        )
      ).build()
      )).selections(__medias).build(),
  )
}
