/*
 * Converts the search media fragment between Apollo JSON readers and writers and the
 * SearchMediaMetadata classes, with one adapter object per nested class. Each fromJson collects
 * fields by name into locals until selectName stops matching, then builds the value. So JSON field
 * order does not matter, and a repeated key keeps its last value. Nested objects go through obj(),
 * lists through list() and optional values through nullable(), mirroring which properties may be
 * null. Poster reads its object twice, which is why its parent requests it buffered.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import evdanix.rte.graphql.type.MediaMetadataType
import evdanix.rte.graphql.type.adapter.MediaMetadataType_ResponseAdapter

object SearchMediaMetadataImpl_ResponseAdapter {
  object SearchMediaMetadata : Adapter<evdanix.rte.graphql.fragment.SearchMediaMetadata> {
    /**
     * The position of each name here is the index selectName returns, so reordering this list
     * means renumbering the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "mediaType", "maturityRatings",
        "badges", "metadataImages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.SearchMediaMetadata {
      // Every field starts as null. A required one still null when the loop ends makes the !!
      // below throw, so a response missing id, title or mediaType fails instead of producing a
      // partial value.
      var id: String? = null
      var title: String? = null
      var mediaType: MediaMetadataType? = null
      var maturityRatings: List<evdanix.rte.graphql.fragment.SearchMediaMetadata.MaturityRating?>? = null
      var badges: List<evdanix.rte.graphql.fragment.SearchMediaMetadata.Badge>? = null
      var metadataImages: evdanix.rte.graphql.fragment.SearchMediaMetadata.MetadataImages? = null

      // Any selectName result outside 0 to 5, such as the end of the object, falls to else and
      // returns.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> mediaType = MediaMetadataType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its entries may be null, so an array such as [null, {id,
          // displayName}] yields a two-element list whose first entry is null.
          3 -> maturityRatings =
              MaturityRating.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Unlike maturityRatings, only the badges list itself may be null; its entries go
          // straight to the object adapter with no nullable() wrapper.
          4 -> badges = Badge.obj().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> metadataImages = MetadataImages.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> {
            return evdanix.rte.graphql.fragment.SearchMediaMetadata(
              id = id!!,
              title = title!!,
              mediaType = mediaType!!,
              maturityRatings = maturityRatings,
              badges = badges,
              metadataImages = metadataImages,
            )
          }
        }
      }
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES; optional ones go through nullable(),
     * so an absent value is written as an explicit null rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.SearchMediaMetadata
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("mediaType")
      MediaMetadataType_ResponseAdapter.toJson(writer, customScalarAdapters, value.mediaType)
      writer.name("maturityRatings")
      MaturityRating.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.maturityRatings)
      writer.name("badges")
      Badge.obj().list().nullable().toJson(writer, customScalarAdapters, value.badges)
      writer.name("metadataImages")
      MetadataImages.obj().nullable().toJson(writer, customScalarAdapters, value.metadataImages)
    }
  }

  /**
   * Reads one rating entry; both strings are required, so an entry lacking either throws at the !!
   * instead of becoming null in the parent list.
   */
  object MaturityRating : Adapter<evdanix.rte.graphql.fragment.SearchMediaMetadata.MaturityRating> {
    val RESPONSE_NAMES: List<String> = listOf("id", "displayName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.SearchMediaMetadata.MaturityRating {
      var id: String? = null
      var displayName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            return evdanix.rte.graphql.fragment.SearchMediaMetadata.MaturityRating(
              id = id!!,
              displayName = displayName!!,
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.SearchMediaMetadata.MaturityRating
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
  }

  /**
   * Same pattern as MaturityRating: label and detailedLabel must both be present.
   */
  object Badge : Adapter<evdanix.rte.graphql.fragment.SearchMediaMetadata.Badge> {
    val RESPONSE_NAMES: List<String> = listOf("label", "detailedLabel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.SearchMediaMetadata.Badge {
      var label: String? = null
      var detailedLabel: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> detailedLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            return evdanix.rte.graphql.fragment.SearchMediaMetadata.Badge(
              label = label!!,
              detailedLabel = detailedLabel!!,
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.SearchMediaMetadata.Badge
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("detailedLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.detailedLabel)
    }
  }

  object MetadataImages : Adapter<evdanix.rte.graphql.fragment.SearchMediaMetadata.MetadataImages> {
    val RESPONSE_NAMES: List<String> = listOf("poster")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.SearchMediaMetadata.MetadataImages {
      var poster: evdanix.rte.graphql.fragment.SearchMediaMetadata.Poster? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the poster object so that Poster.fromJson can rewind and read it a
          // second time.
          0 -> poster = Poster.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> return evdanix.rte.graphql.fragment.SearchMediaMetadata.MetadataImages(
            poster = poster,
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.SearchMediaMetadata.MetadataImages
    ) {
      writer.name("poster")
      Poster.obj(true).nullable().toJson(writer, customScalarAdapters, value.poster)
    }
  }

  /**
   * Splits one JSON poster object into its __typename and an ImageFragment parsed from the same
   * fields.
   */
  object Poster : Adapter<evdanix.rte.graphql.fragment.SearchMediaMetadata.Poster> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.SearchMediaMetadata.Poster {
      var __typename: String? = null

      // Only __typename is collected here, and the loop breaks as soon as selectName returns
      // anything but 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The image fragment reads the same object again from the start.
      reader.rewind()
      // Parses from the rewound start of the object, so the fragment is not limited to the one
      // field this adapter matched.
      val imageFragment = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)
      return evdanix.rte.graphql.fragment.SearchMediaMetadata.Poster(
        __typename = __typename!!,
        imageFragment = imageFragment,
      )
    }

    /**
     * Writes __typename, then hands the same open object to the image fragment writer, so the
     * fragment's fields appear alongside __typename rather than under a nested name.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.SearchMediaMetadata.Poster
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters, value.imageFragment)
    }
  }
}
