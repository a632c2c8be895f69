/*
 * Converts JSON for the ContainerMediaMetadata fragment and its nested genre, network-logo and
 * maturity-rating objects to and from Kotlin values. Each fromJson reads names against its
 * RESPONSE_NAMES list, keeps each value in a local nullable variable, and builds the data class
 * once the name loop ends. Required fields use !!, so a missing one throws. The top-level and logo
 * adapters then rewind the reader and read the same object again with another fragment's adapter,
 * so they need a reader that can rewind. Each toJson writes names and values into an object the
 * caller has already opened.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.rte.graphql.type.MediaMetadataType
import evdanix.rte.graphql.type.adapter.MediaMetadataType_ResponseAdapter

object ContainerMediaMetadataImpl_ResponseAdapter {
  object ContainerMediaMetadata : Adapter<evdanix.rte.graphql.fragment.ContainerMediaMetadata> {
    /**
     * Order matters here. selectName returns a position in this list, and the when branches in
     * fromJson match those positions, so adding or reordering names means renumbering the
     * branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "mediaType",
        "shortDescription", "productionYear", "seasonsCountLabel", "genres",
        "originatingNetworkLogo", "maturityRatings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerMediaMetadata {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var mediaType: MediaMetadataType? = null
      var shortDescription: String? = null
      var productionYear: String? = null
      var seasonsCountLabel: String? = null
      var genres: List<evdanix.rte.graphql.fragment.ContainerMediaMetadata.Genre>? = null
      var originatingNetworkLogo: evdanix.rte.graphql.fragment.ContainerMediaMetadata.OriginatingNetworkLogo? = null
      var maturityRatings: List<evdanix.rte.graphql.fragment.ContainerMediaMetadata.MaturityRating>? = null
      // Each pass reads one name and then its value; for "genres" the Genre adapter is applied to
      // every list element. Any selectName result outside 0..9 ends the loop, and fields that were
      // never read stay null.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // mediaType is decoded by the enum type's own adapter rather than as a plain string.
          3 -> mediaType = MediaMetadataType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> shortDescription = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> productionYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> seasonsCountLabel = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> genres = Genre.obj().list().nullable()
              .fromJson(reader, customScalarAdapters)
          // obj(true) buffers the logo object, which lets OriginatingNetworkLogo.fromJson rewind
          // it and read it a second time for the image fragment.
          8 -> originatingNetworkLogo =
              OriginatingNetworkLogo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 -> maturityRatings = MaturityRating.obj().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns the reader to the start of this object so the shared fragment adapter sees every
      // field again, including those already consumed above. Without it, the second read would
      // start after the last name read.
      reader.rewind()
      val containerMediaMetadataShared =
          ContainerMediaMetadataSharedImpl_ResponseAdapter.ContainerMediaMetadataShared.fromJson(reader,
              customScalarAdapters)

      // The !! calls throw a NullPointerException if __typename, id, title or mediaType never
      // appeared in the object. The nullable fields simply stay null when absent.
      return evdanix.rte.graphql.fragment.ContainerMediaMetadata(
          __typename = __typename!!,
          id = id!!,
          title = title!!,
          mediaType = mediaType!!,
          shortDescription = shortDescription,
          productionYear = productionYear,
          seasonsCountLabel = seasonsCountLabel,
          genres = genres,
          originatingNetworkLogo = originatingNetworkLogo,
          maturityRatings = maturityRatings,
          containerMediaMetadataShared = containerMediaMetadataShared
      )
    }

    /**
     * Writes names and values only, with no beginObject or endObject, so it must run inside an
     * object the caller has opened. The fields are written in a fixed order, and the shared
     * fragment's fields come last.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.rte.graphql.fragment.ContainerMediaMetadata
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("mediaType")
      MediaMetadataType_ResponseAdapter.toJson(writer, customScalarAdapters, value.mediaType)

      writer.name("shortDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)

      writer.name("productionYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productionYear)

      writer.name("seasonsCountLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seasonsCountLabel)

      writer.name("genres")
      Genre.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.genres)

      writer.name("originatingNetworkLogo")
      OriginatingNetworkLogo.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.originatingNetworkLogo)

      writer.name("maturityRatings")
      MaturityRating.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.maturityRatings)

      // Adds the shared fragment's fields to the same open object, after this fragment's own
      // fields.
      ContainerMediaMetadataSharedImpl_ResponseAdapter.ContainerMediaMetadataShared.toJson(writer,
          customScalarAdapters, value.containerMediaMetadataShared)
    }
  }

  /**
   * Genre and MaturityRating read and write the same two required string fields, id and
   * displayName, in the same way.
   */
  object Genre : Adapter<evdanix.rte.graphql.fragment.ContainerMediaMetadata.Genre> {
    val RESPONSE_NAMES: List<String> = listOf("id", "displayName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerMediaMetadata.Genre {
      var id: String? = null
      var displayName: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If either field is missing from the JSON object, the !! throws.
      return evdanix.rte.graphql.fragment.ContainerMediaMetadata.Genre(
          id = id!!,
          displayName = displayName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.rte.graphql.fragment.ContainerMediaMetadata.Genre
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
  }

  object OriginatingNetworkLogo :
      Adapter<evdanix.rte.graphql.fragment.ContainerMediaMetadata.OriginatingNetworkLogo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerMediaMetadata.OriginatingNetworkLogo {
      var __typename: String? = null
      // Only __typename is selected here. The remaining logo fields are left for the image
      // fragment adapter after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding works because the caller wraps this adapter with obj(true), which buffers the
      // object. ImageFragment then reads the logo's fields from the start.
      reader.rewind()
      val imageFragment =
          ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader, customScalarAdapters)

      return evdanix.rte.graphql.fragment.ContainerMediaMetadata.OriginatingNetworkLogo(
          __typename = __typename!!,
          imageFragment = imageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.rte.graphql.fragment.ContainerMediaMetadata.OriginatingNetworkLogo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The image fragment's fields are written into the same object, after __typename.
      ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
          value.imageFragment)
    }
  }

  /**
   * This has the same shape as Genre: both fields are required, so a rating element missing either
   * one throws on the !! below.
   */
  object MaturityRating : Adapter<evdanix.rte.graphql.fragment.ContainerMediaMetadata.MaturityRating> {
    val RESPONSE_NAMES: List<String> = listOf("id", "displayName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerMediaMetadata.MaturityRating {
      var id: String? = null
      var displayName: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return evdanix.rte.graphql.fragment.ContainerMediaMetadata.MaturityRating(
          id = id!!,
          displayName = displayName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.rte.graphql.fragment.ContainerMediaMetadata.MaturityRating
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
  }
}
