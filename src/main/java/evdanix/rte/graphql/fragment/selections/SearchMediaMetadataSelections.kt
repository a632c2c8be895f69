/*
 * Describes, as an Apollo compiled selection tree, the fields a search result's media metadata
 * contributes: id, title and media type as scalars, nested maturity ratings and badges, and a
 * poster image whose fields come from the shared image fragment tree. The list is built once, when
 * the object is first used, and is only read afterwards, for example by Apollo's normalized cache
 * when it reads or writes records for this fragment.
 */
package evdanix.rte.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.rte.graphql.type.Badge
import evdanix.rte.graphql.type.Dimension
import evdanix.rte.graphql.type.GraphQLString
import evdanix.rte.graphql.type.Image
import evdanix.rte.graphql.type.MediaMetadataType
import evdanix.rte.graphql.type.MetadataImages

object SearchMediaMetadataSelections {
  /**
   * Top-level selections in request order. Each entry's type wrapper records nullability:
   * Badge.type.notNull().list() means the list may be absent but none of its badges may be null,
   * while maturity ratings allow null entries.
   */
  val __root: List<CompiledSelection>

  init {
    // The poster selects __typename beside an Image-conditioned fragment, so a reader checks the
    // concrete type before it applies the ImageFragmentSelections fields.
    __root = listOf(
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
        name = "maturityRatings",
        type = Dimension.type.list()
      ).selections(
      listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "displayName",
          type = GraphQLString.type.notNull()
        ).build()
      )
    ).build(),
      CompiledField.Builder(
        name = "badges",
        type = Badge.type.notNull().list()
      ).selections(
      listOf(
        CompiledField.Builder(
          name = "label",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "detailedLabel",
          type = GraphQLString.type.notNull()
        ).build()
      )
    ).build(),
      CompiledField.Builder(
        name = "metadataImages",
        type = MetadataImages.type
      ).selections(
      listOf(
        CompiledField.Builder(
          name = "poster",
          type = Image.type
        ).selections(
        listOf(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
            typeCondition = "Image",
            possibleTypes = listOf(
              "Image"
            )
          ).selections(ImageFragmentSelections.__root).build()
        )
      ).build()
      )
    ).build()
    )
  }
}
