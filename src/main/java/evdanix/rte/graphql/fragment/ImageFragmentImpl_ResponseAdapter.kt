/*
 * Reads and writes an image fragment as JSON. fromJson loops over selectName, storing each
 * recognised field, then builds the data class when no listed name remains. toJson emits
 * imageType, url and altText in list order.
 */
package evdanix.rte.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

import evdanix.rte.graphql.type.ImageType
import evdanix.rte.graphql.type.adapter.ImageType_ResponseAdapter

object ImageFragmentImpl_ResponseAdapter {
  object ImageFragment : Adapter<evdanix.rte.graphql.fragment.ImageFragment> {
    /**
     * Positions here drive fromJson: imageType is 0, url is 1, altText is 2.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "imageType",
        "url",
        "altText"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): evdanix.rte.graphql.fragment.ImageFragment {
      var imageType: ImageType? = null
      var url: String? = null
      var altText: String? = null
      while (true) {
        // For example, a "url" key returns 1 and is read with the non-null StringAdapter; any
        // other result ends the loop, and a missing url makes url!! throw.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> imageType = ImageType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> altText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> return evdanix.rte.graphql.fragment.ImageFragment(
            imageType = imageType,
            url = url!!,
            altText = altText
          )
        }
      }
    }

    /**
     * imageType and altText may be written as JSON null through their nullable adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: evdanix.rte.graphql.fragment.ImageFragment) {
      writer.name("imageType")
      ImageType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.imageType)
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("altText")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
    }
  }
}
