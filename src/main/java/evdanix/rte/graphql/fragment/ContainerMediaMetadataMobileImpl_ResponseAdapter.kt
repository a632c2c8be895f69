/*
 * Converts JSON for the mobile container media metadata fragment to and from its data class.
 * fromJson reads seven fields of its own, then rewinds the reader and passes the same object to
 * the shared fragment's adapter, nesting that result in the returned value. toJson writes the
 * seven fields in a fixed order, then lets the shared adapter add its fields through the same
 * writer.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import evdanix.rte.graphql.type.MediaMetadataType
import evdanix.rte.graphql.type.adapter.MediaMetadataType_ResponseAdapter

object ContainerMediaMetadataMobileImpl_ResponseAdapter {
  object ContainerMediaMetadataMobile :
      Adapter<evdanix.rte.graphql.fragment.ContainerMediaMetadataMobile> {
    /**
     * Order matters: selectName returns a matched name's position in this list, and each position
     * is tied to one branch in fromJson, so reordering the entries without the branches would put
     * values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "title",
      "mediaType",
      "shortDescription",
      "productionYear",
      "seasonsCountLabel",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.rte.graphql.fragment.ContainerMediaMetadataMobile {
      // These start as null so that any field the JSON never sent can be detected when the result
      // is built.
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var mediaType: MediaMetadataType? = null
      var shortDescription: String? = null
      var productionYear: String? = null
      var seasonsCountLabel: String? = null
      // Keys may come in any order; each pass reads one matched value, and any result outside 0 to
      // 6 ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> mediaType = MediaMetadataType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> shortDescription = Adapters.NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> productionYear = Adapters.NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> seasonsCountLabel = Adapters.NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fields of the shared fragment
      reader.rewind()
      // This runs after rewind, so the shared adapter starts from the object's beginning and picks
      // its own fields from the same JSON.
      val __containerMediaMetadataShared = ContainerMediaMetadataSharedImpl_ResponseAdapter.ContainerMediaMetadataShared.fromJson(reader, customScalarAdapters)
      // If __typename, id, title or mediaType never appeared, its !! throws a
      // NullPointerException; the three nullable fields simply stay null.
      return evdanix.rte.graphql.fragment.ContainerMediaMetadataMobile(
        __typename = __typename!!,
        id = id!!,
        title = title!!,
        mediaType = mediaType!!,
        shortDescription = shortDescription,
        productionYear = productionYear,
        seasonsCountLabel = seasonsCountLabel,
        containerMediaMetadataShared = __containerMediaMetadataShared
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: evdanix.rte.graphql.fragment.ContainerMediaMetadataMobile,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("mediaType")
      MediaMetadataType_ResponseAdapter.toJson(writer, customScalarAdapters, value.mediaType)
      writer.name("shortDescription")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)
      writer.name("productionYear")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.productionYear)
      writer.name("seasonsCountLabel")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.seasonsCountLabel)
      // The shared fragment's fields go into the same object after the seven above, with no name
      // or nested object of their own.
      ContainerMediaMetadataSharedImpl_ResponseAdapter.ContainerMediaMetadataShared.toJson(writer, customScalarAdapters, value.containerMediaMetadataShared)
    }
  }
}
