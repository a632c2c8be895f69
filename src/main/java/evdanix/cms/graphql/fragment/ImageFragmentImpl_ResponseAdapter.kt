/*
 * Converts an image object's format and url fields between JSON and ImageFragment. fromJson
 * collects each recognised field into a local, then builds the class. toJson writes both fields
 * back without opening or closing the object, so the caller owns the surrounding braces.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.facades.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

import evdanix.cms.graphql.type.ImageFormat
import evdanix.cms.graphql.type.adapter.ImageFormat_ResponseAdapter

object ImageFragmentImpl_ResponseAdapter {
  object ImageFragment : Adapter<evdanix.cms.graphql.fragment.ImageFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "format",
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        evdanix.cms.graphql.fragment.ImageFragment {
      var format: ImageFormat? = null
      var url: String? = null
      while (true) {
        // Each index is the field's position in RESPONSE_NAMES, e.g. "format" is 0; an index
        // outside 0..1 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null format into null instead of passing it to the enum
          // adapter.
          0 -> format = ImageFormat_ResponseAdapter.nullable()
              .fromJson(reader, customScalarAdapters)
          1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If url never appeared, the !! check throws; format may stay null.
      return evdanix.cms.graphql.fragment.ImageFragment(
        format = format,
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: evdanix.cms.graphql.fragment.ImageFragment
    ) {
      writer.name("format")
      ImageFormat_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.format)
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
